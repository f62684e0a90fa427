/*
 * Pairs a TimeSource, checked non-null, with a mutable timestamp that starts at zero.
 */
package unnamed;

public final class TimedHolder {
    public final TimeSource delegate;
    public long timestamp;

    public TimedHolder(TimeSource timeSource) {
        Preconditions.checkNotNull(timeSource);
        this.delegate = timeSource;
    }
}
