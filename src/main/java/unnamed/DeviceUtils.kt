package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/** Tells a television from a phone, by the UI mode the system reports. */
object DeviceUtils {

    /** True on a television (leanback) device. */
    @JvmStatic
    fun isTV(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
