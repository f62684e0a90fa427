/*
 * Implements ArithmeticOps with fixed answers: most methods ignore their arguments and return
 * constants, maxOf returns its second argument, and isEnabled is true. The only stored state is
 * one object, which is a Context's application context or a SegmentRange, depending on the
 * constructor; toDuration hands it back cast to SegmentRange.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedContextSource implements ArithmeticOps {
    public final Object context;

    public CachedContextSource(Context context) {
        new ConcurrentHashMap();
        Checks.checkArgument(context != null, "Context cannot be null");
        // Storing the application context instead of the passed context means the object does not
        // keep a short-lived context such as an activity alive.
        this.context = context.getApplicationContext();
    }

    public CachedContextSource(SegmentRange segmentRange) {
        this.context = segmentRange;
    }

    @Override
    public long toNanos(long j) {
        return 0L;
    }

    @Override
    public long maxOf(long j, long j2) {
        return j2;
    }

    @Override
    public long addClamped(long j, long j2) {
        return 0L;
    }

    @Override
    public long unsetValue(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public SegmentRange toDuration(long j) {
        // For an instance built from a Context, this cast fails unless that context is also a
        // SegmentRange.
        return (SegmentRange) this.context;
    }

    @Override
    public long minOf(long j, long j2) {
        return 0L;
    }

    @Override
    public long negate(long j) {
        return 1L;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long now() {
        return 0L;
    }

    @Override
    public long multiply(long j, long j2) {
        return 1L;
    }
}
