/*
 * Helper whose raise method always throws an IllegalStateException carrying the given message and
 * cause.
 */
package unnamed;

public final class ExceptionHelper {
    public static void raise(String msg, Throwable cause) {
        throw new IllegalStateException(msg, cause);
    }
}
