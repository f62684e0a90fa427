package com.misazo.activity.tv

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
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

/** From the auth wall's QR button the TV shows a QR code for account/devicetoken (a new one when the code is refused); once a signed-in phone allows it, polling signs the TV in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVQRLoginTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startAppKoin(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    /** What a phone camera reads from the TV's QR image. */
    private fun scan(image: ImageView): String {
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun approvedFromThePhoneTheTvSignsInAndRestarts() {
        val wall = Robolectric.buildActivity(TVAuthWallActivity::class.java).setup().get()
        wall.findViewById<android.view.View>(R.id.tv_auth_wall_login_qr_button).performClick()
        val host = TvTestSupport.follow(wall, TVAuthActivity::class.java)
        val image = host.findViewById<ImageView>(R.id.tv_qr_image_view)
        assertTrue("the QR code shows", TvTestSupport.runUntil { image.drawable is BitmapDrawable })
        assertFalse(Config.getInstance(context).isLogIn())
        val phone = TvTestSupport.signIn(context)
        Config.getInstance(context).logOut()

        // A code another device has signed in with answers the TV's polling with 403: the TV shows a new code.
        val taken = Uri.parse(scan(image)).getQueryParameter("token")!!
        TvTestSupport.post("account/allowdevice", "{\"token\":\"$taken\"}", phone)
        TvTestSupport.post("account/devicelogin", "{\"token\":\"$taken\"}")
        val shown = image.drawable
        assertTrue("account/devicetoken gives a new code", TvTestSupport.runUntil(20_000) { image.drawable !== shown })
        assertEquals(context.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(Config.getInstance(context).isLogIn())

        val token = Uri.parse(scan(image)).getQueryParameter("token")!!
        TvTestSupport.post("account/allowdevice", "{\"token\":\"$token\"}", phone)

        assertTrue("polling signs the TV in", TvTestSupport.runUntil(20_000) { Config.getInstance(context).isLogIn() })
        assertTrue(TvTestSupport.runUntil { shadowOf(host).peekNextStartedActivity() != null })
        assertEquals(TVSplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
