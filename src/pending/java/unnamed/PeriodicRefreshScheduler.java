/*
 * Schedules a repeating refresh at most once per process. A class-wide flag, guarded by the class
 * lock, records that scheduling happened. The first run is delayed by the interval, and
 * RepeatingRefresh is given the executor and interval for later runs.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicRefreshScheduler implements SchedulableTask {
    public static boolean scheduled;
    public final Supplier3 executorProvider;
    public final int intervalMinutes;
    public final RefreshPolicy policy;

    public PeriodicRefreshScheduler(Supplier3 executorProvider) {
        this.executorProvider = executorProvider;
        // Always 10, the larger of 5 and 10.
        this.intervalMinutes = Math.max(5, 10);
        this.policy = RefreshPolicy.DEFAULT;
    }

    @Override
    public final void scheduleTask() {
        // The lock and the static flag together ensure that only the first call from any instance
        // schedules work. Later calls do nothing.
        synchronized (PeriodicRefreshScheduler.class) {
            if (!scheduled) {
                RefreshAction action = new RefreshAction(this);
                long interval = this.intervalMinutes;
                ScheduledExecutor executor = (ScheduledExecutor) this.executorProvider.get();
                ScheduledHandle handle = executor.schedule(new RepeatingRefresh(this, action, executor, interval), interval, TimeUnit.MINUTES);
                handle.addListener(new CompletionCheck(handle), DirectExecutor.INSTANCE);
                scheduled = true;
            }
        }
    }
}
