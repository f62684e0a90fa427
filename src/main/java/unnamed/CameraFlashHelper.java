/*
 * Puts the given flash strength level into the map under CaptureRequest.FLASH_STRENGTH_LEVEL,
 * replacing any earlier value.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;

public final class CameraFlashHelper {
   public static final void setFlashStrength(LinkedHashMap map, int level) {
      map.put(CaptureRequest.FLASH_STRENGTH_LEVEL, level);
   }
}
