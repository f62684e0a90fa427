/*
 * Throws IllegalArgumentException whose message is both arguments joined as strings.
 */
package unnamed;

public final class ArgumentChecks {
    public static void fail(Object message, Object message2) {
        throw new IllegalArgumentException("" + message + message2);
    }
}
