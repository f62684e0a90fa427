/*
 * Clock reading SystemClock.elapsedRealtimeNanos, which keeps counting while the device sleeps.
 */
package unnamed;

import android.os.SystemClock;

public final class NanoClock extends Clock {

    @Override
    public final long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
