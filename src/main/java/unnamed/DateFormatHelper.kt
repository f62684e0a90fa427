package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Which mobile services the device offers: Huawei's (HMS Core installed) or Google's.
 */
object DateFormatHelper {
    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    @JvmStatic fun isHMSAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic fun isGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** Devices on Android 10 and later animate the splash logo. */
    @JvmStatic fun isFastEnoughForAnimateLogo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
