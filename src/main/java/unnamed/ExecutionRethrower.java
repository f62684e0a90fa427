/*
 * Runs as a task whose only action is to throw an unchecked RuntimeException wrapping the stored
 * ExecutionException's cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionRethrower implements Runnable {
    public final ExecutionException exception;

    public ExecutionRethrower(ExecutionException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Only the cause is chained, so the ExecutionException wrapper does not appear in the
        // thrown trace.
        throw new RuntimeException(exception.getCause());
    }
}
