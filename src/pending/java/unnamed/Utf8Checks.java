/*
 * Helpers that report a message with an index appended, and that reject a UTF-8 length too large
 * for an int.
 */
package unnamed;

public final class Utf8Checks {
    public static void reportWithIndex(int i, String message, String source) {
        // The index is appended with no separator: the message "bad byte at " with index 5 becomes
        // "bad byte at 5".
        Reporter.info(source, new StringBuilder(message).append(i).toString());
    }

    public static void throwLengthOverflow(long length) {
        // Always throws; this method never returns normally.
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }
}
