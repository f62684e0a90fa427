/*
 * Holds the suspended state of a retrying camera-open call on PruningCamera2DeviceManager. The
 * camera id, camera state, pending id list and flags persist between suspensions, and resuming
 * calls back into the owner's f method with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager", f = "Camera2DeviceManager.kt", l = {576}, m = "openCameraWithRetry-zDSwpeU", v = 1)
public final class OpenCameraRetryContinuation extends ContinuationImpl {
    public String cameraId;
    public CoroutineScopeProvider cameraState;
    public Object result;
    public int stateFlags;
    public final PruningCamera2DeviceManager owner;
    public List pendingIds;

    public OpenCameraRetryContinuation(PruningCamera2DeviceManager owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags before re-entering f, passing null for f's other
        // arguments, with this object carrying the saved fields.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.f(null, null, null, null, this);
    }
}
