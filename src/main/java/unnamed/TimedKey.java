/*
 * Immutable record of a string key, a millisecond timestamp and an expired flag, all set once by
 * the constructor.
 */
package unnamed;

public final class TimedKey {
    public final String key;
    public final boolean expired;
    public final long timeMillis;

    public TimedKey(final long timeMillis, final String key, final boolean expired) {
        this.key = key;
        this.expired = expired;
        this.timeMillis = timeMillis;
    }
}
