/*
 * Records when an enabled flag last switched on. When the pending flag is set, that moment is
 * pushed to each observer in ObserverRegistry's pending collection. DEFAULT is a shared instance
 * built around a new AppForegroundTracker, which this class stores but never reads.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class ConsentTimestampTracker implements ConsentStateListener {

    public static final ConsentTimestampTracker DEFAULT = new ConsentTimestampTracker(new AppForegroundTracker());

    public final AppForegroundTracker clock;
    public boolean enabled;
    public Date lastTimestamp;
    public boolean pending;

    public ConsentTimestampTracker(final AppForegroundTracker clock2) {
        this.clock = (AppForegroundTracker) clock2;
    }

    @Override
    public final void onStateChanged(final boolean enabled) {
        // Only a false-to-true transition stamps a time. Repeated true calls and switching off
        // just record the flag at the end.
        if (!this.enabled && enabled) {
            final Date clock = new Date();
            final Date lastTimestamp = this.lastTimestamp;
            // The new time is kept only if it is strictly later than the stored one, so a clock
            // set backwards keeps the old stamp and notifies nobody.
            if (lastTimestamp == null || clock.after(lastTimestamp)) {
                this.lastTimestamp = clock;
                if (this.pending) {
                    for (final Iterator iterator = Collections.unmodifiableCollection(
                            ObserverRegistry.INSTANCE.pending).iterator(); iterator.hasNext();) {
                        final ConsentObserver consentObserver = (ConsentObserver) iterator.next();
                        Date date;
                        if (this.lastTimestamp != null) {
                            // Each sink gets its own copy, so no sink can alter the stored Date.
                            date = (Date) this.lastTimestamp.clone();
                        }
                        else {
                            date = null;
                        }
                        consentObserver.sink.setTimestamp(date);
                    }
                }
            }
        }
        this.enabled = enabled;
    }
}
