package com.misazo.activity.mobile.browse

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBAccountDetailActivity
import com.misazo.activity.mobile.ui.activity.MBDevicesActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBSettingActivity
import com.misazo.activity.mobile.ui.adapter.MBAccountMenu
import com.misazo.activity.mobile.ui.adapter.MBSettingMenu
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** Account -> devices lists the member's signed-in devices from the server; another device's remove button signs it out. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class DevicesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun accountDevicesListedAndAnotherOneRemoved() {
        MobileTestSupport.register("devices@example.com")
        // a sign-in on another device
        MobileTestSupport.post("account/login", "{\"username\":\"devices@example.com\",\"password\":\"Secret123\"}")
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        val token = BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Setting, "devices@example.com")
        val settings = MobileTestSupport.follow(main, MBSettingActivity::class.java)
        BrowseTestSupport.tapRow(settings, settings.findViewById(R.id.mb_setting_recycler_view), MBSettingMenu.Account.position)
        val account = MobileTestSupport.follow(settings, MBAccountDetailActivity::class.java)
        val menu = account.findViewById<RecyclerView>(R.id.mb_account_recycler_view)
        assertTrue(MobileTestSupport.runUntil { (menu.adapter?.itemCount ?: 0) > MBAccountMenu.Devices.position })
        BrowseTestSupport.tapRow(account, menu, MBAccountMenu.Devices.position)

        val devices = MobileTestSupport.follow(account, MBDevicesActivity::class.java)
        val shown = MobileTestSupport.get("devices", token).getAsJsonArray("data").map { it.asJsonObject.get("id").asInt }
        val expected = shown.size
        val list = devices.findViewById<RecyclerView>(R.id.mb_devices_recycler_view)
        assertTrue("devices listed", MobileTestSupport.runUntil { list.adapter != null })
        assertEquals(expected, list.adapter!!.itemCount)
        // each row shows with its icon drawn: an icon at the screen's size left room for the first row alone
        fun drawn(row: Int) = list.getChildAt(row).findViewById<ImageView>(R.id.cell_mb_device_class_image_view).drawable != null
        assertTrue("each device's row shows", MobileTestSupport.runUntil { list.childCount == expected && (0 until expected).all(::drawn) })

        // The rows' dates reload the persisted session (CLAIMS NOTE on SessionStore keys): sign in again before removing.
        val again = MobileTestSupport.signIn(context, "devices@example.com")
        BrowseTestSupport.layOut(devices)
        val rows = (0 until expected).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // This phone's own row loads the phone icon (the adapter matches device_class "phone").
        val phone = rows.first { it.findViewById<View>(R.id.cell_mb_device_this_text_view).visibility == View.VISIBLE }
        assertTrue("the phone row shows the phone icon", DrawableImageViewTarget(phone.findViewById<ImageView>(R.id.cell_mb_device_class_image_view)).request.toString()
            .contains("[model=${R.drawable.baseline_phone_android_24},"))
        val other = rows.map { it.findViewById<View>(R.id.cell_mb_device_remove_image_view) }
            .first { it.visibility == View.VISIBLE }
        val removed = shown[rows.indexOfFirst { it.findViewById<View>(R.id.cell_mb_device_remove_image_view) === other }]
        val listed = list.adapter
        other.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("devices/{id}/remove", MobileTestSupport.runUntil { MobileTestSupport.get("devices", again).getAsJsonArray("data").size() == expected })
        assertTrue("the tapped device is the one removed", MobileTestSupport.get("devices", again).getAsJsonArray("data").none { it.asJsonObject.get("id").asInt == removed })
        // The list reloads within this test (its rows' dates reload the session, which would empty the next test's).
        assertTrue("the list reloads", MobileTestSupport.runUntil { list.adapter !== listed })
        BrowseTestSupport.layOut(devices)
    }
}
