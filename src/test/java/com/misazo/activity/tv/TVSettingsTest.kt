package com.misazo.activity.tv

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.util.AppLanguageElement
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** The settings tab (34): the account's info from account/profile, the app language, and signing out (33). */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVSettingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun signingOutFromTheAccountTabRestartsSignedOut() {
        val email = "leaving-tv@example.com"
        TvTestSupport.withProfile(context, email)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, email).findViewById<View>(R.id.tv_setting_sign_out_button).performClick()
        assertFalse(Config.getInstance(context).isLogIn())
        assertEquals(TVSplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun choosingThaiAsksFirstThenRestartsInThai() {
        val email = "thai-tv@example.com"
        TvTestSupport.withProfile(context, email)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.settings(main, email).findViewById<View>(R.id.tv_setting_language_thai_button).performClick()
        val ask = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(AppLanguageElement.Thai, Config.getInstance(context).selectedLanguageElement)
        assertEquals(TVSplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
