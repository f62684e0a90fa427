/*
 * Opens a camera2 device by id using a CameraManager fetched from a provider, inside a trace
 * section. On API 28 and up the open goes through CameraApi with the config's executor; below
 * that, CameraManager.openCamera receives the config's Handler. Either way, the given state
 * callback receives the device events.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Trace;

import java.util.concurrent.Executor;
import kotlin.Unit;

public final class CameraOpener2 {
    /**
     * The manager is fetched from this provider on every openCamera call, not once at
     * construction.
     */
    public final Provider2<CameraManager> cameraManagerProvider;
    public final CameraConfig cameraConfig;

    public CameraOpener2(Provider2<CameraManager> cameraManagerProvider, CameraConfig cameraConfig) {
        // getClass makes a null argument fail with a NullPointerException at construction.
        cameraManagerProvider.getClass();
        cameraConfig.getClass();
        this.cameraManagerProvider = cameraManagerProvider;
        this.cameraConfig = cameraConfig;
    }

    public final Unit openCamera(String cameraId, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        CameraManager cameraManager = this.cameraManagerProvider.get();
        // The section name includes the camera id, so traces can tell opens of different cameras
        // apart.
        String sectionName = TraceNames.traceName(cameraId) + "#openCamera";
        try {
            Trace.beginSection(sectionName);
            CameraConfig config = this.cameraConfig;
            // The executor-based openCamera overload exists only from API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                cameraManager.getClass();
                CameraApi.openWithExecutor(cameraManager, cameraId, (Executor) config.executor.getValue(), stateCallback);
            } else {
                cameraManager.openCamera(cameraId, stateCallback, config.getHandler());
            }
        } finally {
            // Runs even when opening throws CameraAccessException, keeping beginSection and
            // endSection paired on this thread.
            Trace.endSection();
        }
        return Unit.INSTANCE;
    }
}
