/*
 * Continuation object for the getFrameMetadata suspend function. Its fields keep the resumed
 * result, a state word and a saved pipeline reference between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.impl.CapturePipelineImpl", f = "CapturePipeline.kt", l = {176}, m = "getFrameMetadata", v = 1)
public final class CapturePipelineContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public CapturePipeline frame;
    public final CapturePipeline owner;

    public CapturePipelineContinuation(CapturePipeline owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit. OR-ing it in marks the state while keeping its lower bits
        // intact for the re-entered call.
        this.state |= 0x80000000;

        // Resumes by calling getFrameMetadata again with this object, so the call can read result,
        // state and frame from it.
        return this.owner.getFrameMetadata(this);
    }
}
