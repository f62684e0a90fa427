/*
 * Keeps the state of a suspended invokeScreenFlashPostCaptureTasks call between resumptions: the
 * resumed result, a held closeable, the resume label and the state bits.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.impl.CapturePipelineImpl", f = "CapturePipeline.kt", l = {563, 875, 570}, m = "invokeScreenFlashPostCaptureTasks", v = 1)
public final class ScreenFlashPostCaptureContinuation extends ContinuationImpl {

    public final CapturePipeline pipeline;
    public Object result;
    public AutoCloseable closeable;
    public int resumeLabel;
    public int stateBits;

    public ScreenFlashPostCaptureContinuation(CapturePipeline pipeline, ContinuationImpl completion) {
        super(completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Setting the sign bit tells the suspend function it is being resumed with this object, so
        // it reuses this object instead of creating a new one.
        this.resumeLabel |= Integer.MIN_VALUE;
        return pipeline.invokeScreenFlashPostCaptureTasks(0, this);
    }
}
