/*
 * Runnable that ensures the owner's analytics scheduler is initialized and then schedules it with
 * the delay read from ResourceHolder.REFRESH_DELAY.
 */
package unnamed;

public final class ConfigRefreshTask implements Runnable {
    public final AnalyticsOwner owner;

    public ConfigRefreshTask(AnalyticsOwner analyticsOwner) {
        this.owner = analyticsOwner;
    }

    @Override
    public final void run() {
        AdAnalytics analyticsConfig = this.owner.analytics;
        AdAnalytics.ensureInitialized(analyticsConfig.scheduler);
        analyticsConfig.scheduler.scheduleWithDelay((Long) ResourceHolder.REFRESH_DELAY.get(null));
    }
}
