/*
 * Captures the arguments of a capture-started event and, when run, passes them unchanged to the
 * forwarder's callback, so the call can happen later on whichever thread executes this Runnable.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable {
    public final CameraCallbacks.Forwarder forwarder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedRunnable(CameraCallbacks.Forwarder forwarder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        this.forwarder = forwarder;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = j;
        this.frameNumber = j2;
    }

    @Override
    public final void run() {
        // forwarder.callback is read when run executes, not when the object is built.
        this.forwarder.callback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
