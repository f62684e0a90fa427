/*
 * Clears a DeferredTask's running flag and, if a restart was requested, runs the task again and
 * then clears the request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetTask implements Function0 {
    public final DeferredTask job;

    public FlagResetTask(DeferredTask job) {
        this.job = job;
    }

    @Override
    public final Object invoke() {
        // running is cleared before execute, so execute sees the task as not running.
        this.job.running = false;
        if (this.job.restartRequested) {
            this.job.execute();
            this.job.restartRequested = false;
        }

        return Unit.a;
    }
}
