/*
 * Applies a new session timeout: it stores the duration in the analytics preferences and then logs
 * it at verbose level.
 */
package unnamed;

import java.util.Objects;

public final class SessionTimeoutTask implements Runnable {
    public final long timeoutMillis;
    public final SessionOwner owner;

    public SessionTimeoutTask(SessionOwner sessionOwner, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        // Rejects a null owner when the task is built, not later when it runs on another thread.
        this.owner = Objects.requireNonNull(sessionOwner);
    }

    @Override
    public final void run() {
        AdAnalytics adAnalytics = this.owner.analytics;
        // Each component is checked just before its first use, with preferences updated before the
        // logger records the change.
        AdAnalytics.checkPreferences(adAnalytics.preferences);
        adAnalytics.preferences.sessionTimeout.set(this.timeoutMillis);
        AdAnalytics.checkLogger(adAnalytics.logger);
        adAnalytics.logger.verbose.log("Session timeout duration set", this.timeoutMillis);
    }
}
