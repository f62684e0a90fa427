package unnamed;

public final class ArrayHelper {

    /**
     * Returns true if the array holds an element equal to value (or a null element when value is
     * null); returns false otherwise or when the array is null.
     */
    public static boolean containsValue(String value, Object[] arr) {
        if (arr != null) {
            // Scan every element of the array in order.
            int n = Math.max(0, 0);
            if (value == null) {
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
                    if (value.equals(arr[n])) {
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
