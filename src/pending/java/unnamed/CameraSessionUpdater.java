/*
 * Callback that takes an update id as a Long, builds an AnimationState request for one camera and
 * hands it to CaptureSessionHelper.processUpdate together with the timeout, camera, raw callbacks
 * and next function. It then stores that request in the shared ObjectRef. All inputs are fixed at
 * construction, and the caller reads resultHolder.value after invoke returns to get the request
 * that was sent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CameraSessionUpdater implements Function1 {

    /**
     * Written only after processUpdate returns, so an exception thrown there leaves the previous
     * value in place.
     */
    public final ObjectRef resultHolder;

    public final Object key;

    public final CameraInfo camera;

    public final CaptureConfig config;

    public final CaptureCallbacks callbacks;

    public final float timeout;

    public final Function1 next;

    public CameraSessionUpdater(ObjectRef resultHolder, Object key, CameraInfo camera, CaptureConfig config, CaptureCallbacks callbacks, float timeout, Function1 next) {
        this.resultHolder = resultHolder;
        this.key = key;
        this.camera = camera;
        this.config = config;
        this.callbacks = callbacks;
        this.timeout = timeout;
        this.next = next;
    }

    @Override
    public final Object invoke(Object v) {
        // Any argument that is not a Long fails here with ClassCastException. The same id fills
        // both id slots of the request and is also passed to processUpdate.
        long lastUpdateIdVal = ((Long) v).longValue();
        CameraInfo camera = this.camera;
        SessionKey2 sessionKey = camera.getSessionKey();
        Object cameraId = camera.getCameraId();
        CaptureCallbacks callbacks = this.callbacks;
        CallbackAdapter2 wrappedCallback = new CallbackAdapter2(callbacks);
        Object key = this.key;
        CaptureConfig config = this.config;

        AnimationState request = new AnimationState(
                key,
                sessionKey,
                config,
                lastUpdateIdVal,  // value from invoke argument
                cameraId,
                lastUpdateIdVal,  // value from invoke argument
                wrappedCallback
        );

        CaptureSessionHelper.processUpdate(
                request,
                lastUpdateIdVal,  // value from invoke argument
                this.timeout,
                camera,
                callbacks,
                this.next
        );

        this.resultHolder.value = request;

        return Unit.INSTANCE;
    }
}
