/*
 * When invoked, passes the stored delay to onTimeout on the argument, which must be a
 * ScheduleState.Listener.
 */
package unnamed;

public final class ChunkAccountCallback implements ChunkScheduler.AccountCallback {
    public final long delay;

    public ChunkAccountCallback(long delay) {
        this.delay = delay;
    }

    @Override
    public final void invoke(Object obj) {
        ((ScheduleState.Listener) obj).onTimeout(delay);
    }
}
