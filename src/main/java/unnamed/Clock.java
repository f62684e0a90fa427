/*
 * Abstract time source; the SYSTEM instance reads System.nanoTime, so callers can swap in another
 * clock.
 */
package unnamed;

public abstract class Clock {
    public static final Clock SYSTEM = new Clock() {
        @Override
        public final long nanoTime() {
            return System.nanoTime();
        }
    };

    public abstract long nanoTime();
}
