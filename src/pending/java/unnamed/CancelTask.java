/*
 * A Runnable that passes the owning AdSession's exposure tracker to AdAnalytics.j, then calls the
 * tracker's i method with the stored timestamp, and finally clears the session's e field.
 */
package unnamed;

import java.util.Objects;

public final class CancelTask implements Runnable {
    public final long timestamp;
    public final AdSession owner;

    public CancelTask(AdSession owner, long timestamp) {
        this.timestamp = timestamp;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdSession session = this.owner;
        AdExposureTracker tracker = session.a.n;
        AdAnalytics.j(tracker);
        tracker.i(timestamp);
        session.e = null;
    }
}
