/*
 * Declares the operations on a camera capture session: building capture and reprocess requests,
 * configuring input or output surfaces, submitting request lists once or repeatedly, setting
 * session parameters, and closing the session or disconnecting the device. The configure and
 * submit methods take a CaptureSessionState.Callback and report their outcome as a boolean.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionHandler extends NativeWrapper, CameraEvents.Listener {
    CaptureRequest.Builder createCaptureRequest(int i) throws CameraAccessException;

    /**
     * Builds a reprocess request from an earlier capture's TotalCaptureResult.
     */
    CaptureRequest.Builder createReprocessRequest(TotalCaptureResult totalCaptureResult) throws CameraAccessException;

    void closeSession();

    boolean configureInputSession(InputConfiguration inputConfiguration, ArrayList arrayList, CaptureSessionState.Callback callback);

    boolean configureOutputs(List<? extends Surface> list, CaptureSessionState.Callback callback);

    String getCameraId();

    boolean isSessionConfigValid(SessionConfig config);

    boolean setCaptureRequests(ArrayList arrayList, CaptureSessionState.Callback callback);

    boolean setRepeatingRequests(ArrayList arrayList, CaptureSessionState.Callback callback);

    boolean setParameters(SessionParameters parameters);

    boolean startRepeatingRequest(InputConfigSpec inputConfig, ArrayList arrayList, CaptureSessionState.Callback callback);

    void disconnectDevice();
}
