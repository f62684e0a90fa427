/*
 * Implements zoe by forwarding work and the a() and e() queries to a c14 animator built around
 * this object, and by answering b() and d() from two derived states. The constructor makes integer
 * holders for start, end and current values and a maximum of Integer.MAX_VALUE, a running flag
 * that starts false, a leb lock, and the two derived states computed from this object. c() passes
 * back the suspension marker when the animator suspends and returns Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.MutatePriority;

public final class ProgressController implements zoe {
    public final jgc startValue;
    public final jgc endValue;
    public final jgc currentValue;
    public final l84 finishedState;
    public final l84 pausedState;
    public final lgc running;
    public final leb lock;

    public final c14 animator;

    public final jgc maxValue;
    public float progress;

    public static final vie interpolator =
        new vie(
            new r6c(2),
            new fj2(1)
        );

    public ProgressController(int initialValue) {
        this.startValue = new jgc(initialValue);
        this.endValue = new jgc(0);
        this.currentValue = new jgc(0);
        this.running = r1c.h(2, Boolean.FALSE);
        this.lock = new leb();
        this.maxValue = new jgc(Integer.MAX_VALUE);
        this.animator = new c14(new hoe(this));
        // Both derived states are created last, after the fields they are built over have been
        // assigned.
        this.finishedState = r1c.e(new hj8(2, this));

        this.pausedState = r1c.e(new kab(1, this));
    }

    @Override
    public final Object c(MutatePriority MutatePriority, Function2 function2, ContinuationImpl continuation) {
        Object result = animator.c(MutatePriority, function2, continuation);
        // Returning the marker unchanged lets the caller suspend; any finished result is reported
        // as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.a;
    }

    @Override
    public final boolean a() {
        return animator.a();
    }

    @Override
    public final boolean b() {
        // The state value is unboxed, so a null value would throw NullPointerException.
        return (Boolean) pausedState.getValue();
    }

    @Override
    public final float e(float f) {
        return animator.e(f);
    }

    @Override
    public final boolean d() {
        return (Boolean) finishedState.getValue();
    }
}
