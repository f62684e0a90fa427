package unnamed;

/**
 * Completion outcome holding an optional failure and a cancelled flag. SUCCESS and CANCELLED are
 * shared sentinels that stay null when BuildFlags.enabled is set, so callers must handle null
 * there.
 */
public final class CompletionResult {
    public static CompletionResult CANCELLED;
    public static CompletionResult SUCCESS;
    public final boolean isCancelled;
    public final Throwable failure;

    static {
        if (BuildFlags.enabled) {
            SUCCESS = null;
            CANCELLED = null;
        } else {
            SUCCESS = new CompletionResult(null, false);
            CANCELLED = new CompletionResult(null, true);
        }
    }

    public CompletionResult(Throwable failure, boolean isCancelled) {
        this.isCancelled = isCancelled;
        this.failure = failure;
    }
}
