package unnamed;

public final class ArrayHelper {

    /**
     * Returns true if the array holds an element equal to obj (or a null element when obj is
     * null); returns false otherwise or when the array is null.
     */
    public static boolean containsValue(String obj, Object[] arr) {
        if (arr != null) {
            // Scan every element of the array in order.
            int n = Math.max(0, 0);
            if (obj == null) {
                while (true) {
                    if (n >= arr.length) {
                        return false;
                    }
                    if (arr[n] == null) {
                        break;
                    }
                    n++;
                }
            } else {
                while (true) {
                    if (n >= arr.length) {
                        return false;
                    }
                    if (obj.equals(arr[n])) {
                        break;
                    }
                    n++;
                }
            }
            if (n != -1) {
                return true;
            }
        }
        return false;
    }
}
