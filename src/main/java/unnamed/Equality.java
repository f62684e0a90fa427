/*
 * True for identical references, including two nulls; a null first gives false, otherwise
 * first.equals(second) decides.
 */
package unnamed;

public final class Equality {
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
