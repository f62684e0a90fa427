/*
 * Static readers for camera2 characteristics: the session keys, the default torch strength and a
 * maximum level, with 1 returned when a value is absent.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class CameraCharacteristicsUtils {
    public static final List<CameraCharacteristics.Key<?>> getSessionKeys(CameraCharacteristics cameraCharacteristics) {
        return cameraCharacteristics.getAvailableSessionCharacteristicsKeys();
    }

    public static final int getDefaultTorchStrength(ResultType resultType) {
        Integer cameraCharacteristics = resultType.get(CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL);
        return cameraCharacteristics != null ? cameraCharacteristics.intValue() : 1;
    }

    public static final int getMaxLevel(ResultType resultType) {
        // The key comes from Builder.maxLevelKey and the result is cast to Integer, so a value of
        // any other type throws ClassCastException.
        Integer num = (Integer) resultType.get(Builder.maxLevelKey());
        return num != null ? num.intValue() : 1;
    }

    public static final boolean isMultiLevel(ResultType resultType) {
        Integer num = (Integer) resultType.get(Builder.maxLevelKey());
        // Multi-level means the maximum exceeds 1: null or 1 gives false, while 5 gives true.
        return num != null && num.intValue() > 1;
    }
}
