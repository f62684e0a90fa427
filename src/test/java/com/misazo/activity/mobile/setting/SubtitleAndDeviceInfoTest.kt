package com.misazo.activity.mobile.setting

import android.content.Context
import android.os.Build
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.R
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBDeviceInfoActivity
import com.misazo.activity.mobile.ui.activity.MBSettingSubtitleActivity
import com.misazo.activity.mobile.ui.adapter.MBSettingSubtitleMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings jobs that stay on the phone: subtitle style and device info. */
@RunWith(RobolectricTestRunner::class)
class SubtitleAndDeviceInfoTest {

    @Test
    fun fontSizeChosenInTheDialogIsStoredAndResetRestoresTheDefault() {
        val activity = Robolectric.buildActivity(MBSettingSubtitleActivity::class.java).setup().get()
        BrowseTestSupport.tapRow(activity, activity.findViewById(R.id.mb_setting_subtitle_recycler_view),
            MBSettingSubtitleMenu.FontSize.position, R.id.cell_mb_side_menu_item_layout)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 4, 4) // "150%"
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = activity.getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        assertEquals("150%", prefs.getString("font_size", null))

        activity.findViewById<android.view.View>(R.id.mb_setting_subtitle_reset_button).performClick()
        assertEquals("100%", prefs.getString("font_size", null))
        assertEquals(activity.getString(R.string.White), prefs.getString("text", null))
    }

    @Test
    fun deviceInfoShowsThisDevicesModel() {
        val activity = Robolectric.buildActivity(MBDeviceInfoActivity::class.java).setup().get()
        val model = activity.findViewById<TextView>(R.id.mb_device_model_textiew).text.toString()
        assertTrue(model, model.endsWith(Build.MODEL))
    }
}
