/*
 * Holds the state of CameraGraphImpl.acquireSession while it is suspended. result receives the
 * resumed value, label records progress, and invokeSuspend passes both back to the same owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.pipe.graph.CameraGraphImpl", f = "CameraGraphImpl.kt", l = 175, m = "acquireSession", v = 1)
public final class AcquireSessionContinuation extends ContinuationImpl {

    public Object result;
    public final CameraGraphImpl owner;
    public int label;

    public AcquireSessionContinuation(CameraGraphImpl cameraGraph, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cameraGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before passing this object back, and keeps the stored progress
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquireSession(this);
    }
}
