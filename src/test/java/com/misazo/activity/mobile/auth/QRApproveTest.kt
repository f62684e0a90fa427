package com.misazo.activity.mobile.auth

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import com.misazo.activity.mobile.qr.BarcodeResultBottomSheet
import com.misazo.activity.mobile.ui.activity.MBQRLoginReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config as RoboConfig

/** Phone side: a signed-in phone opens the side menu's smart-TV sign-in, reads the TV's QR code and approves it; the TV's poll then signs in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class QRApproveTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MobileTestSupport.startApp(context)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        ProcessCameraProvider.showCode(null)
        MobileTestSupport.stop()
    }

    /** The side menu's smart-TV sign-in reads the QR code of [token]'s device-login page; its approve button is pressed. */
    private fun approve(token: String): MBQRLoginReaderActivity {
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.SmartTVLogin)
        val reader = MobileTestSupport.follow(main, MBQRLoginReaderActivity::class.java)
        val code = "https://www.tvservice.example/account/devicelogin?token=$token"
        ProcessCameraProvider.showCode(code)

        assertTrue("the approve sheet shows", MobileTestSupport.runUntil {
            reader.supportFragmentManager.fragments.any { it is BarcodeResultBottomSheet && it.view != null }
        })
        ProcessCameraProvider.showCode(code) // the camera keeps seeing the code: the next frame fills the open sheet
        val sheet = reader.supportFragmentManager.fragments.first { it is BarcodeResultBottomSheet }
        val approve = sheet.requireView().findViewById<View>(R.id.text_view_visit_link)
        assertTrue(MobileTestSupport.runUntil { approve.hasOnClickListeners() })
        approve.performClick()
        return reader
    }

    @Test
    fun approvingTheScannedCodeSignsTheTvIn() {
        // what the TV asks for and shows as its QR code; the phone accepts only the service's device-login page
        val token = MobileTestSupport.post("account/devicetoken", "{}").getAsJsonObject("data").get("token").asString
        val reader = approve(token)

        assertTrue("account/allowdevice answers", MobileTestSupport.runUntil { reader.isFinishing })
        val access = MobileTestSupport.post("account/devicelogin", "{\"token\":\"$token\"}").getAsJsonObject("data").get("access_token").asString
        assertEquals("viewer@example.com", MobileTestSupport.get("account/profile", access).getAsJsonObject("data").get("email").asString)
    }

    @Test
    fun aCodeTheServerDoesNotKnowIsRefusedAndTheReaderStays() {
        val reader = approve("expired-or-never-issued")
        assertTrue("account/allowdevice refuses it (403)", MobileTestSupport.runUntil {
            ShadowToast.getTextOfLatestToast() == context.getString(R.string.login_failed)
        })
        assertFalse(reader.isFinishing)
    }

    @Test
    fun aCodeOfAnyOtherPageOpensNothing() {
        MobileTestSupport.signIn(context)
        val reader = Robolectric.buildActivity(MBQRLoginReaderActivity::class.java).setup().get()
        ProcessCameraProvider.showCode("https://www.example.com/account/devicelogin?token=abc")
        assertFalse(MobileTestSupport.runUntil(2_000) { reader.supportFragmentManager.fragments.any { it is BarcodeResultBottomSheet } })
    }
}
