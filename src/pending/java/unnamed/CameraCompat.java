/*
 * Static pass-throughs to camera2 and media methods, so callers reach these API calls through one
 * class: opening cameras, creating sessions from a SessionConfiguration, setting input
 * configuration, physical camera IDs and session parameters, and reading request keys, session
 * keys, physical camera IDs and per-physical-camera results. Each method forwards its arguments
 * and returns the platform result unchanged, except getHardwareBuffer, which first checks the
 * requested Kotlin type. Exceptions from the platform calls propagate to the caller.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.Image;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Reflection;

public final class CameraCompat {
    /**
     * The executor and state callback for the new session come from the SessionConfiguration, not
     * from separate arguments; CameraAccessException from the device propagates.
     */
    public static final void createSession(CameraDevice device, SessionConfiguration config) throws CameraAccessException {
        device.createCaptureSession(config);
    }

    public static final List<CaptureRequest.Key<?>> getPhysicalRequestKeys(CameraCharacteristics characteristics) {
        return characteristics.getAvailablePhysicalCameraRequestKeys();
    }

    public static final List<CaptureRequest.Key<?>> getSessionKeys(CameraCharacteristics characteristics) {
        return characteristics.getAvailableSessionKeys();
    }

    public static final int getMaxSharedSurfaces(OutputConfiguration config) {
        return config.getMaxSharedSurfaceCount();
    }

    public static final Set<String> getPhysicalCameraIds(CameraCharacteristics characteristics) {
        return characteristics.getPhysicalCameraIds();
    }

    public static final Map<String, CaptureResult> getPhysicalCameraResults(TotalCaptureResult result) {
        return result.getPhysicalCameraResults();
    }

    /**
     * Executor form of openCamera: device state callbacks are delivered on the given executor
     * instead of a Handler thread.
     */
    public static final void openCamera(CameraManager manager, String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessException {
        manager.openCamera(cameraId, executor, callback);
    }

    /**
     * Availability callbacks are delivered on the given executor until the callback is
     * unregistered elsewhere.
     */
    public static final void registerAvailabilityCallback(CameraManager manager, Executor executor, CameraManager.AvailabilityCallback callback) {
        manager.registerAvailabilityCallback(executor, callback);
    }

    public static final void setInputConfiguration(SessionConfiguration config, InputConfiguration inputConfig) {
        config.setInputConfiguration(inputConfig);
    }

    /**
     * Routes this output to one physical camera of a logical multi-camera device, named by its ID.
     */
    public static final void setPhysicalCameraId(OutputConfiguration config, String physicalCameraId) {
        config.setPhysicalCameraId(physicalCameraId);
    }

    public static final void setSessionParameters(SessionConfiguration config, CaptureRequest params) {
        config.setSessionParameters(params);
    }

    /**
     * Returns the image's HardwareBuffer only when the requested type equals the Kotlin class type
     * for HardwareBuffer; any other requested type, such as the type for String, yields null, so
     * callers must handle null. The unchecked cast to T is only reached on that matched branch.
     */
    public static final <T> T getHardwareBuffer(Image image, ExtendedDeclaration<T> type) {
        if (type.equals(Reflection.factory.getClassType(HardwareBuffer.class))) {
            return (T) image.getHardwareBuffer();
        }
        return null;
    }
}
