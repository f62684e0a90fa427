/*
 * Readiness check that latches through state.done. Once done is true, later calls return true
 * without refreshing. Until then, each call refreshes the session and folds the current time into
 * the clock's value.
 */
package unnamed;

public final class ClockAwareSource implements Availability2 {
    public final PlaybackTracker.Session state;
    public final Job2 clock;

    public ClockAwareSource(PlaybackTracker.Session state, Job2 clock) {
        this.state = state;
        this.clock = clock;
    }

    @Override
    public final boolean isReady() {
        PlaybackTracker.Session state = this.state;

        if (!state.done) {
            state.refresh();

            long nowMillis = state.currentTime;
            Job2 clock = this.clock;
            // The combined value is stored back into clock.value, so the next call builds on it.
            long adjustedMillis = Job2.combine(nowMillis, clock.value);

            clock.value = adjustedMillis;

            // done becomes true only when hasReached reports false for the base time against the
            // adjusted time plus the offset.
            state.done = !state.hasReached(state.baseTime, adjustedMillis + clock.offset);
        }

        return state.done;
    }
}
