package unnamed

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.misazo.ui.util.SystemUtils

object DeviceUtils {

    /** True on a television (leanback) device. */
    @JvmStatic
    fun isTV(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    /** Sets the enter/exit animations of the activity change that was just started or finished. */
    @JvmStatic
    @JvmOverloads
    fun applyActivityTransition(activity: Activity, enterAnim: Int, exitAnim: Int, isClose: Boolean = false) =
        SystemUtils.overrideTransition(activity, enterAnim, exitAnim, isClose)
}
