/*
 * Float-typed wrapper over a generic animatable that exposes its current value, its running flag
 * and a suspending animateTo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnimatedFloat2
{
	public final Animatable2<Float, FloatVector> animatable;
	
	public static final FloatConverter defaultConverter = new FloatConverter(new ConversionLambda(1), new ReverseConversionLambda(0));
	
	public AnimatedFloat2(Animatable2<Float, FloatVector> animatable) {
		this.animatable = animatable;
	}
	
	public AnimatedFloat2() 
	{
		// The default instance starts at 0f with the float vector converter.
		this(new Animatable2<Float, FloatVector>(0f, VectorConversions.floatConverter, null, 12));
	}
	
	public final float getValue()
	{
		return animatable.getValue().floatValue();
	}

	public final boolean isRunning()
	{
		return (Boolean)animatable.isRunningState.getValue();
	}
	
	public final Object animateTo(float f, SuspendLambda2 continuation)
	{
		Object obj = animatable.moveTo(continuation, Float.valueOf(f));
		// The suspension marker is passed through so the caller's coroutine suspends; any other
		// result means the move already finished, and Unit is returned.
		return obj==CoroutineSingletons.COROUTINE_SUSPENDED?obj:Unit.INSTANCE;
	}
}
