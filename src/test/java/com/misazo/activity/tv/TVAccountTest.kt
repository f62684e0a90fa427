package com.misazo.activity.tv

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.customui.AccountPackageImageCardView
import com.misazo.activity.tv.dialog.TVAccountPackageDetailFragment
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVDevicesActivity
import com.misazo.activity.tv.ui.TVRedeemCodeActivity
import com.misazo.activity.tv.ui.TVSettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** From the settings tab: redeem code (and its refusals), the package's detail, devices. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVAccountTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun aRedeemedCodeIsTheAccountsPackageWithItsDetail() {
        val email = "redeemer@example.com"
        val profile = TvTestSupport.withProfile(context, email)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, email).findViewById<View>(R.id.tv_setting_redeem_code_button).performClick()

        val redeem = TvTestSupport.follow(main, TVRedeemCodeActivity::class.java)
        assertTrue("the form shows, not the result", !redeem.findViewById<View>(R.id.mb_redeem_code_success_back_button).isShown)
        redeem.findViewById<EditText>(R.id.mb_redeem_code_code_edit_text).setText("WELCOME-30")
        redeem.findViewById<View>(R.id.mb_redeem_code_submit_button).performClick()
        assertTrue("code/redeem grants the package", TvTestSupport.runUntil {
            redeem.findViewById<TextView>(R.id.mb_redeem_code_result_package_name_text_view).text.toString() == "premium_monthly"
        })
        assertTrue("the result replaces the form", !redeem.findViewById<View>(R.id.mb_redeem_code_submit_button).isShown)

        TvTestSupport.signInAgain(context, email, profile)
        TvTestSupport.menu(main, 11)
        val root = TvTestSupport.settings(main, email)
        val card = TvTestSupport.views<AccountPackageImageCardView>(root).single()
        assertEquals("premium_monthly", card.packageNameTextView.text.toString())
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = main.supportFragmentManager.fragments.filterIsInstance<TVSettingFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<TVAccountPackageDetailFragment>().single().requireView()
        assertEquals("premium_monthly", detail.findViewById<TextView>(R.id.tv_package_name_text_view).text.toString())
        assertTrue("its expiry date", detail.findViewById<TextView>(R.id.tv_package_expire_text_view).text.isNotEmpty())
        val benefits = detail.findViewById<RecyclerView>(R.id.tv_package_benefits_recycler_view)
        // with its check drawn: a check as tall as the screen left room for the first row alone
        fun checked(row: Int) = benefits.getChildAt(row).findViewById<ImageView>(R.id.cell_mb_benefits_list_image_view).drawable != null
        assertTrue("each benefit's row shows", TvTestSupport.runUntil {
            benefits.adapter!!.itemCount >= 2 && benefits.childCount == benefits.adapter!!.itemCount && (0 until benefits.childCount).all(::checked)
        })
    }

    @Test
    fun aBlankCodeIsNotSentAndAnUnknownOneMarksTheField() {
        val email = "wrong-code@example.com"
        TvTestSupport.withProfile(context, email)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, email).findViewById<View>(R.id.tv_setting_redeem_code_button).performClick()
        val redeem = TvTestSupport.follow(main, TVRedeemCodeActivity::class.java)
        val field = redeem.findViewById<EditText>(R.id.mb_redeem_code_code_edit_text)
        field.setText(" ")
        redeem.findViewById<View>(R.id.mb_redeem_code_submit_button).performClick()
        assertEquals(redeem.getString(R.string.enter_redeem_code), field.error?.toString())
        assertEquals(View.GONE, redeem.findViewById<View>(R.id.progressView).visibility)
        field.setText("NO-SUCH-CODE")
        redeem.findViewById<View>(R.id.mb_redeem_code_submit_button).performClick()
        assertTrue("code/redeem refuses it", TvTestSupport.runUntil { field.error?.toString() == "Unknown code" })
    }

    @Test
    fun anotherDeviceIsListedAndRemovingItTakesItOff() {
        val email = "twodevices@example.com"
        val profile = TvTestSupport.withProfile(context, email)
        TvTestSupport.post("account/login", "{\"username\":\"$email\",\"password\":\"Secret123\"}")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, email).findViewById<View>(R.id.tv_setting_account_devices_button).performClick()

        val devices = TvTestSupport.follow(main, TVDevicesActivity::class.java)
        val list = devices.findViewById<RecyclerView>(R.id.tv_devices_recycler_view)
        fun removeButtons() = TvTestSupport.views<Button>(list).filter { it.id == R.id.cell_tv_device_remove_button && it.visibility == View.VISIBLE }
        assertTrue("devices lists the other sign-ins", TvTestSupport.runUntil { removeButtons().isNotEmpty() })
        // with its icon drawn: an icon as tall as the screen left room for the first row alone
        fun drawn(row: Int) = list.getChildAt(row).findViewById<ImageView>(R.id.cell_tv_device_class_image_view).drawable != null
        assertTrue("each device's row shows", TvTestSupport.runUntil {
            list.adapter!!.itemCount >= 2 && list.childCount == list.adapter!!.itemCount && (0 until list.childCount).all(::drawn)
        })
        TvTestSupport.signInAgain(context, email, profile)
        val token = Config.getInstance(context).accessToken
        fun signedIn() = TvTestSupport.get("devices", token).getAsJsonArray("data").size()
        val before = signedIn()
        val shown = list.adapter

        removeButtons().first().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("devices/{id}/remove signs that device out", TvTestSupport.runUntil { signedIn() == before - 1 })
        assertTrue("then the list reloads", TvTestSupport.runUntil { list.adapter !== shown })
    }
}
