/*
 * Holds a shared list of the integer codes 1, 2, 3 and 7.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ValidCodes {
    public static final List<Integer> validCodes = Arrays.asList(new Integer[]{1, 2, 3, 7});
}
