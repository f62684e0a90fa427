/*
 * One-method contract for opening a camera by id, allowed to throw the camera2
 * CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

public interface CameraOpener {
    ek1 openCamera(String cameraId) throws CameraAccessException;
}
