/*
 * checkPositionLimit always throws an IndexOutOfBoundsException that names both given values,
 * whatever they are.
 */
package unnamed;

public final class PositionChecks {
    public static void checkPositionLimit(int position, int limit) {
        String message = "position=" + position + ", limit=" + limit;
        throw new IndexOutOfBoundsException(message);
    }
}
