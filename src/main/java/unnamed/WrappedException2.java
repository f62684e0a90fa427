package unnamed;

/**
 * Checked exception that wraps another throwable.
 */
public final class WrappedException2 extends Exception {
    /**
     * The message is cause.toString(), or null when the cause is null.
     */
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
