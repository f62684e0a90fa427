/*
 * A future tied to an input future and a scheduled timer. While it is pending, its description
 * names the input and any positive remaining delay. Once it completes, it cancels whatever is left
 * and drops both references.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture extends TrustedFuture {
    public InputFuture inputFuture;
    public ScheduledFuture timer;

    @Override
    public final String pendingToString() {
        InputFuture inputFuture = this.inputFuture;
        Delayed timer = this.timer;
        if (inputFuture != null) {
            String description = Strings.concat("inputFuture=[", inputFuture.toString(), "]");
            if (timer != null) {
                long delay = timer.getDelay(TimeUnit.MILLISECONDS);
                // A remaining delay of zero or less is left out, so 0 ms yields just the
                // inputFuture part.
                if (delay > 0L) {
                    return description + ", remaining delay=[" + delay + " ms]";
                }
            }
            return description;
        }
        return null;
    }

    @Override
    public final void afterDone() {
        Future inputFuture = this.inputFuture;
        boolean cancelled = this.value instanceof Cancellation;
        boolean interrupted = true;
        // The input future is cancelled only when this future ended in cancellation. The interrupt
        // flag is copied from that Cancellation's wasInterrupted.
        if (cancelled & inputFuture != null) {
            Object value = this.value;
            inputFuture.cancel(!(value instanceof Cancellation) || !((Cancellation) value).wasInterrupted ? false : interrupted);
        }
        Future timer = this.timer;
        if (timer != null) {
            timer.cancel(false);
        }
        // After clearing, pendingToString returns null and neither future is referenced from here.
        this.inputFuture = null;
        this.timer = null;
    }
}
