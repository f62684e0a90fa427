/*
 * Wraps a Throwable so it can be carried as a final failure value.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable failure;

    static {
        new FailureHolder(new Throwable("Failure occurred while trying to finish a future.") {
            public final Throwable fillInStackTrace() {
                return this;
            }
        });
    }

    public FailureHolder(final Throwable t) {
        super();
        // getClass throws NullPointerException when t is null, so failure is never null.
        t.getClass();
        this.failure = t;
    }
}
