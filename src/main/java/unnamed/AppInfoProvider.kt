package unnamed

import android.content.Context
import android.content.pm.PackageInfo

/** This app's package information (version name and code). */
object AppInfoProvider {
    @JvmStatic
    fun getAppInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
}
