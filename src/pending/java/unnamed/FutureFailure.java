/*
 * Holds a Throwable as a failure, stored exactly as it is passed in.
 */
package unnamed;

public final class FutureFailure {
    public final Throwable exception;

    static {
        new FutureFailure(new wil("Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        boolean z = d6n.d;
        this.exception = th;
    }
}
