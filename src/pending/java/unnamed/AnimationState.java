/*
 * State of one animation: its spec, target, duration, start time and current value. The value is
 * kept as a vector of type V and read back as a T through the spec's fromVector function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class AnimationState<T, V extends CaptureConfig> {
    public final SessionKey2<T, V> animationSpec;
    public final Lazy isRunning;
    public final long durationNanos;
    public long lastFrameTime;
    public final T targetValue;
    public final Function0<Unit> onFinished;
    public long startTime;
    public final Lazy valueState;
    public V typedValue;

    public AnimationState(Object initialValue, SessionKey2 animationSpec, CaptureConfig initialVelocityVector, long startTime, Object targetValue, long durationNanos, Function0 onFinished) {
        this.animationSpec = animationSpec;
        this.targetValue = (T) targetValue;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        this.valueState = LazyFactory.create(2, initialValue);
        this.typedValue = (V) SuspendUtils.copy(initialVelocityVector);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE, lower than any real frame time.
        this.lastFrameTime = Long.MIN_VALUE;
        this.isRunning = LazyFactory.create(2, Boolean.TRUE);
    }

    public final void finish() {
        // The running flag is cleared before onFinished runs, so the callback already sees the
        // animation as stopped.
        this.isRunning.setValue(Boolean.FALSE);
        this.onFinished.invoke();
    }

    public final T getValue() {
        return (T) this.animationSpec.getFromVector().invoke(this.typedValue);
    }
}
