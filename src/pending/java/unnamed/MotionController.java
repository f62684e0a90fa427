package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.MutatePriority;

/**
 * z6f implementation that forwards delta dispatch, the progress check and the suspending block
 * runner to a t44 engine. Its two boolean queries are answered from derived states. It also holds
 * animatable size, offset, velocity and maximum values, a mutex and an isAnimating flag.
 */
public final class MotionController implements z6f {
    public static final xg1 DEFAULT_CONVERTER;
    public final luc sizeAnimatable;
    public float currentValue;
    public final luc offsetAnimatable;
    public final luc velocityAnimatable;
    public final MutableState isAnimating;
    public final tqb mutex;
    public final luc maxValue;
    public final t44 scrollEngine;
    public final cc4 canScrollForwardState;
    public final cc4 canScrollBackwardState;

    static {
        // DEFAULT_CONVERTER is built once at class load from a d6f and e6f pair and is shared by
        // all instances.
        d6f converter = new d6f();
        e6f backConverter = new e6f();
        DEFAULT_CONVERTER = new xg1(converter, backConverter);
    }

    public MotionController(int initial) {
        sizeAnimatable = new luc(initial);
        offsetAnimatable = new luc(0);
        velocityAnimatable = new luc(0);
        isAnimating = x1o.h(2, Boolean.FALSE);
        mutex = new tqb();
        // The maximum starts at Integer.MAX_VALUE, offset and velocity start at 0, size starts at
        // initial, and isAnimating starts false.
        maxValue = new luc(Integer.MAX_VALUE);
        // The engine and both derived states are given this while the constructor is still
        // running.
        scrollEngine = new t44(new su8(2, this));
        canScrollForwardState = x1o.e(new dj0(2, this));
        canScrollBackwardState = x1o.e(new k4a(1, this));
    }

    @Override
    public final float e(float delta) {
        return scrollEngine.e(delta);
    }

    @Override
    public final boolean a() {
        return scrollEngine.a();
    }

    @Override
    public final Object c(MutatePriority mutatePriority, Function2 block, ContinuationImpl frame) {
        Object obj = scrollEngine.c(mutatePriority, block, frame);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other outcome
        // is reported as Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.a;
    }

    @Override
    public final boolean d() {
        // Each query reads the derived state's value at call time.
        return ((Boolean) canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return ((Boolean) canScrollBackwardState.getValue()).booleanValue();
    }
}
