/*
 * Schedules a task at a fixed rate once a completer is supplied. a() wraps the executor, the task
 * and the completer in a g64, and submits it to the executor's b scheduler with the stored initial
 * delay, period and unit.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateTask implements n64.b {
    public final m64 executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateTask(m64 executor, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture a(n64$a completer) {
        m64 scheduleExecutor = this.executor;
        // The future returned is the one from scheduleAtFixedRate, so cancelling it stops later
        // runs of the g64 wrapper.
        return scheduleExecutor.b.scheduleAtFixedRate(new g64(scheduleExecutor, this.task, completer), this.initialDelay, this.period, this.unit);
    }
}
