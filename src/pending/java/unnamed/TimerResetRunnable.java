/*
 * Timer callback that clears EventDispatcher's pending task and, unless the settings mode is
 * explicit-only, dispatches with a TIMER trigger.
 */
package unnamed;

public final class TimerResetRunnable implements Runnable {
    @Override
    public final void run() {
        // Does nothing once EventDispatcher is listed in crashingObjects; any throwable goes to
        // CrashShield instead of propagating.
        if (!CrashShield.crashingObjects.contains(EventDispatcher.class)) {
            try {
                EventDispatcher.pendingTask = null;
                String appId = SettingsHolder.appId;
                if (SettingsHolder.settings.getMode() != FacebookAnalyticsLogger.Mode.EXPLICIT_ONLY) {
                    EventDispatcher.dispatch(TriggerType.TIMER);
                }
            } catch (Throwable throwable) {
                CrashShield.handleThrowable(EventDispatcher.class, throwable);
            }
        }
    }
}
