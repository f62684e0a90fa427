/*
 * Unchecked exception that wraps a throwable raised outside Glide, keeping it as the cause with a
 * fixed message.
 */
package unnamed;

public final class WrappedNonGlideException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public WrappedNonGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
