/*
 * Reports whether device policy disables the camera by asking DevicePolicyManager with a null
 * admin, so a restriction from any active admin counts; the call runs inside a trace section that
 * the finally block always closes.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.os.Trace;

public final class CameraDisabledCheck implements yf4 {
    public final DevicePolicyManager devicePolicyManager;

    public CameraDisabledCheck(DevicePolicyManager devicePolicyManager) {
        this.devicePolicyManager = devicePolicyManager;
    }

    @Override
    public final boolean a() {
        try {
            Trace.beginSection("");
            return devicePolicyManager.getCameraDisabled(null);
        } finally {
            Trace.endSection();
        }
    }
}
