/*
 * Throws IllegalArgumentException whose message is the prefix followed by the string forms of the
 * three values.
 */
package unnamed;

public final class IllegalArgs {

    public static void fail(String message, Object a, Object b, Object c) {
        throw new IllegalArgumentException(new StringBuilder(message).append(a).append(b).append(c).toString());
    }
}
