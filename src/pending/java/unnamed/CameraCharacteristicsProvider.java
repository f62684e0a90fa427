/*
 * Looks up characteristics for a camera id and may throw CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

public interface CameraCharacteristicsProvider {
    CharacteristicsHolder getCharacteristics(String cameraId) throws CameraAccessException;
}
