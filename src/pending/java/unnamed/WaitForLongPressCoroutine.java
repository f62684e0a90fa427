/*
 * Holds the suspension state for waitForLongPress: a label, a pointer reference and the last
 * resume result. invokeSuspend saves the result, sets the sign bit of label and calls
 * waitForLongPress again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

@CoroutineDebugInfo(
		c = "androidx.compose.foundation.gestures.TapGestureDetectorKt",
		f = "TapGestureDetector.kt",
		l = {410},
		m = "waitForLongPress",
		v = 1
		)
public final class WaitForLongPressCoroutine extends ContinuationImpl {
	public int label;
	public ObjectRef pointer;
	public Object result;

	public WaitForLongPressCoroutine(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return TapGestureDetection.waitForLongPress(null, null, this);
	}
}
