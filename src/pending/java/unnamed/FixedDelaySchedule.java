/*
 * Schedule job that, given a ScheduledTask, wraps the stored runnable in a DelayedTask and submits
 * it to the executor's delegate with fixed-delay scheduling.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelaySchedule implements ScheduleJobs.ScheduleJob {
    public final Runnable task;
    public final TimeUnit unit;
    public final long period;
    public final long initialDelay;
    public final ScheduleExecutor executor;

    public FixedDelaySchedule(ScheduleExecutor scheduleExecutor, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.executor = scheduleExecutor;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override // unnamed.ScheduleJobs.ScheduleJob
    public final ScheduledFuture schedule(ScheduledTask scheduledTask) {
        // Fixed delay counts the period from the end of one run to the start of the next, so a
        // slow run pushes later ones back; e.g. initialDelay 0 with a period of 5 seconds starts
        // the first run at once.
        return this.executor.delegate.scheduleWithFixedDelay(new DelayedTask(this.executor, this.task, scheduledTask), this.initialDelay, this.period, this.unit);
    }
}
