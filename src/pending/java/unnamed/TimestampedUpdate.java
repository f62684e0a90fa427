/*
 * Runnable that, when run, builds a SessionTimestamp from the stored start time and the current
 * time, flushes the session, and records the stamp in the session's target store.
 */
package unnamed;

public final class TimestampedUpdate implements Runnable {

    public final UpdateSession session;
    public final long startTimeMillis;

    public TimestampedUpdate(UpdateSession session, long startTimeMillis) {
        this.session = session;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        // The current time is read when run executes, not when the task is constructed.
        SessionTimestamp stamp = TimeUtil.toTimestamp(this.startTimeMillis, System.currentTimeMillis());
        CacheWriter cache = this.session;
        cache.flush();
        // target must be a Store; any other type throws ClassCastException here, after the flush.
        Store store = (Store) cache.target;

        store.record(stamp);
    }
}
