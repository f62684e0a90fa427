/*
 * Defers a camera2 capture-progress callback. The session, request and partial result are captured
 * when the runnable is built. When it runs, they are handed to the forwarder's delegate
 * onCaptureProgressed, so the callback can be posted to another thread or executor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {
    public final CaptureCallbacks.Forwarder callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult partialResult;

    public CaptureProgressRunnable(CaptureCallbacks.Forwarder callback, CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.partialResult = result;
    }

    @Override
    public final void run() {
        CaptureResult result = this.partialResult;
        this.callback.delegate.onCaptureProgressed(this.session, this.request, result);
    }
}
