/*
 * Holds shared constants and an intersect helper that keeps, in arr1's order, each arr1 element
 * equal to some arr2 element, taking the first matching arr2 element as the value.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ArrayUtils2 {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Charset UTF_8;

    static {
        UTF_8 = Charset.forName("UTF-8");
    }

    public static Object[] intersect(Object[] arr1, Object[] arr2) {
        ArrayList<Object> result = new ArrayList<Object>();
        for (Object item : arr1) {
            for (Object candidate : arr2) {
                if (item.equals(candidate)) {
                    result.add(candidate);
                    break;
                }
            }
        }
        // The result array's runtime type is String[], so toArray throws ArrayStoreException if
        // any matched element is not a String.
        Object[] array = (Object[]) Array.newInstance(String.class, result.size());

        return result.toArray(array);
    }
}
