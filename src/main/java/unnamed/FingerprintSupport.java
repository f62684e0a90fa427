/*
 * Reports whether the device declares the fingerprint hardware feature by asking the given
 * PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class FingerprintSupport {
    public static boolean isFingerprintAvailable(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
