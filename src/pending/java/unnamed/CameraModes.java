/*
 * Looks up camera mode lists by passing CameraCharacteristics keys to lq1.B1, each time with a
 * one-element array {0}. getAeMode returns the requested mode when he0.u holds for the list and
 * that mode. Failing that it returns 1 when he0.u holds for 1, and otherwise 0.
 * isExtendedAeSupported builds on getAeMode.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public final class CameraModes {
    public static final ee0 getAfModes(lq1 metadata) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        key.getClass();
        Object modes = metadata.B1(key, new int[]{0});
        modes.getClass();
        return new ee0((int[]) modes);
    }

    public static final int getAeMode(lq1 metadata, int i) {
        metadata.getClass();
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        key.getClass();
        Object modes = metadata.B1(key, new int[]{0});
        modes.getClass();
        if (he0.u((int[]) modes, i)) {
            return i;
        }
        // The same key is read again, and this second list is what the test against mode 1 uses.
        key.getClass();
        Object fallbackModes = metadata.B1(key, new int[]{0});
        fallbackModes.getClass();
        if (he0.u((int[]) fallbackModes, 1)) {
            return 1;
        }
        return 0;
    }

    public static final boolean isExtendedAeSupported(lq1 metadata) {
        metadata.getClass();
        // getAeMode can only return 5 when its first test passes, because its other results are 1
        // or 0. So on API 28 and up this is true exactly when 5 passes that test.
        return Build.VERSION.SDK_INT >= 28 && getAeMode(metadata, 5) == 5;
    }
}
