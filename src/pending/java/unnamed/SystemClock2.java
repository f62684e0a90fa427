/*
 * TimeSource that reads wall-clock time, in milliseconds since the Unix epoch, from
 * System.currentTimeMillis.
 */
package unnamed;

public final class SystemClock2 implements TimeSource {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
