/*
 * Sends billing events to an EventLogger as default-priority transport events. It skips with a
 * warning once initFailed is set and never lets a logging failure propagate.
 */
package unnamed;

public final class BillingLogger {

    public EventLogger eventLogger;
    public boolean initFailed;

    public final void logEvent(BillingEvent billingEvent) {
        if (initFailed) {
            Logger.warn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        // Any Throwable is caught here, including one raised when eventLogger is null.
        try {
            EventLogger eventLogger = this.eventLogger;
            TransportEvent transportEvent = new TransportEvent<BillingEvent>(null, billingEvent, EventPriority.DEFAULT, null);
            eventLogger.log(transportEvent);
        } catch (Throwable th) {
            Logger.warn("BillingLogger", "logging failed.");
        }
    }
}
