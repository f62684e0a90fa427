/*
 * Pairs a wall-clock start with a monotonic start so that later readings equal the start time plus
 * monotonic elapsed time, unaffected by changes to the wall clock.
 */
package unnamed;

import java.util.Date;

public final class ElapsedTimer {
    public long startMillis;
    public long startMonotonic;
    public final boolean usesMonotonicClock;

    public ElapsedTimer() {
        boolean monotonic;
        // Without a registered clock both starts stay 0, and every reading falls back to Date.
        if (ClockRegistry.clock != null) {
            this.startMillis = new Date().getTime();
            this.startMonotonic = ClockRegistry.clock.uptimeMillis();
            monotonic = true;
        } else {
            monotonic = false;
        }
        this.usesMonotonicClock = monotonic;
    }

    public final long elapsedMillis() {
        if (!this.usesMonotonicClock) return new Date().getTime();

        // Example: startMillis 1000, startMonotonic 50 and uptime now 80 give 30 + 1000 = 1030.
        return (ClockRegistry.clock.uptimeMillis() - this.startMonotonic) + this.startMillis;
    }
}
