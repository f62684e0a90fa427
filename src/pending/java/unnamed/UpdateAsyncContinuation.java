/*
 * Resumption state for updateAsync. It keeps the last result and a label, and re-enters
 * updateAsync with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "androidx.camera.camera2.impl.UseCaseCameraState",
        f = "UseCaseCameraState.kt",
        l = 150,
        m = "updateAsync-Tp9XwKQ",
        v = 1)
public final class UpdateAsyncContinuation extends ContinuationImpl {

    public ObjectRef resultHolder;

    public Object result;

    public int label;

    public final UseCaseCameraState owner;

    public UpdateAsyncContinuation(UseCaseCameraState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so updateAsync takes its state
        // from this object instead of its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAsync(null, null, null, null, null, this);
    }
}
