/*
 * Callback run with a surface provision result: it logs that the surface can be released and, when
 * a handler was given, calls that handler's handle method.
 */
package unnamed;

public final class SurfaceReleaseCallback implements ResultConsumer {
    public final androidx.camera.view.c.a val$surfaceCallback;

    public SurfaceReleaseCallback(SurfaceNotInUseHandler handler) {
        this.val$surfaceCallback = handler;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceProvision.Result result = (SurfaceProvision.Result) obj;
        CameraLog.debug("SurfaceViewImpl", "Safe to release surface.");
        androidx.camera.view.c.a listener = this.val$surfaceCallback;
        // The handler is null only when the constructor received null.
        if (listener != null) {
            ((SurfaceNotInUseHandler) listener).handle();
        }
    }
}
