/*
 * Delays another vectorized animation spec by a fixed time offset. The duration grows by the
 * offset, and every query shifts time back by it before reaching the delegate, so the wrapped
 * animation starts offset late.
 */
package unnamed;

public final class DelayedInterpolator<V extends AnimationVector> implements VectorizedSpec<V> {
    public final VectorizedSpec<V> delegate;
    public final long offset;

    public DelayedInterpolator(VectorizedSpec<V> delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final long getDuration(V startValue, V endValue, V startVelocity) {
        return this.delegate.getDuration(startValue, endValue, startVelocity) + this.offset;
    }

    @Override
    public final V valueAtOrBefore(long timeNanos, V startValue, V endValue, V startVelocity) {
        long offset = this.offset;
        // Before the offset elapses, startVelocity is returned as is; e.g. with offset 100, time
        // 250 queries the delegate at 150.
        return timeNanos < offset ? startVelocity
                : this.delegate.valueAtOrBefore(timeNanos - offset, startValue, endValue, startVelocity);
    }

    @Override
    public final V valueAtOrAfter(long timeNanos, V startValue, V endValue, V startVelocity) {
        long offset = this.offset;
        // Before the offset, the value stays at startValue.
        return timeNanos < offset ? startValue
                : this.delegate.valueAtOrAfter(timeNanos - offset, startValue, endValue, startVelocity);
    }

    @Override
    public final boolean isBounded() {
        return this.delegate.isBounded();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedInterpolator)) {
            return false;
        }
        DelayedInterpolator<?> other = (DelayedInterpolator<?>) obj;
        return other.offset == this.offset && Objects2.areEqual(other.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // The hash combines offset and delegate, matching equals.
        return Long.hashCode(this.offset) + this.delegate.hashCode() * 31;
    }
}
