/*
 * Holds two zero-length int arrays as shared constants; they are two distinct array objects.
 */
package unnamed;

public final class EmptyArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] EMPTY_INTS_ALT = new int[0];
}
