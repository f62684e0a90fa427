package com.misazo.activity.tv

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.util.AppLanguageElement
import com.misazo.activity.util.LocaleHelper
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVCheckNetworkActivity
import com.misazo.activity.tv.ui.TVPlaybackSpecActivity
import com.misazo.activity.tv.ui.TVSettingSubtitleActivity
import com.misazo.activity.tv.ui.TVWebViewActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RoboConfig

/** The settings tab: the account's info from account/profile, the app language, its other pages, and signing out. */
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
        val root = TvTestSupport.settings(main, email)
        // focusing the menu's language button shows its panel and hides the policy panel's buttons
        root.findViewById<View>(R.id.tv_setting_account_change_language_button).requestFocus()
        val thai = root.findViewById<View>(R.id.tv_setting_language_thai_button)
        assertTrue(thai.isShown && !root.findViewById<View>(R.id.tv_setting_policy_term_button).isShown)
        thai.performClick()
        val ask = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(AppLanguageElement.Thai, Config.getInstance(context).selectedLanguageElement)
        assertEquals("th", LocaleHelper.getLanguage(context))
        assertEquals(TVSplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    @RoboConfig(qualifiers = "+xhdpi")
    fun theTabOpensSubtitleStylePlaybackSpecNetworkCheckAndThePolicyPages() {
        val email = "pages-tv@example.com"
        TvTestSupport.withProfile(context, email)
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        val root = TvTestSupport.settings(main, email)

        root.findViewById<View>(R.id.tv_setting_subtitle_button).performClick()
        val subtitle = TvTestSupport.follow(main, TVSettingSubtitleActivity::class.java)
        subtitle.findViewById<View>(R.id.tv_setting_subtitle_text_button).requestFocus()
        assertEquals(subtitle.getString(R.string.text), subtitle.findViewById<TextView>(R.id.tv_title_text_view).text.toString())
        assertEquals(8, subtitle.findViewById<VerticalGridView>(R.id.tv_setting_subtitle_vertical_grid_view).adapter!!.itemCount)

        TvTestSupport.specDevice()
        root.findViewById<View>(R.id.tv_setting_playback_button).performClick()
        val spec = TvTestSupport.follow(main, TVPlaybackSpecActivity::class.java)
        // 960 x 540 dp at xhdpi is a 1920 x 1080 screen
        assertEquals(spec.getString(R.string.maximum_playback) + ":\nFull HD", spec.findViewById<TextView>(R.id.tv_maximum_playback_textiew).text.toString())
        assertEquals(spec.getString(R.string.HDR_capabilities) + ":\nHDR 10 - HEVC", spec.findViewById<TextView>(R.id.tv_HDR_capabilities_textiew).text.toString())

        root.findViewById<View>(R.id.tv_setting_check_network_button).performClick()
        TvTestSupport.follow(main, TVCheckNetworkActivity::class.java)

        root.findViewById<View>(R.id.tv_setting_policy_term_button).performClick()
        val page = TvTestSupport.follow(main, TVWebViewActivity::class.java)
        assertEquals("https://www.videoapp.example/termofuse?apps=y", shadowOf(page.findViewById<WebView>(R.id.tv_webview_web_view)).lastLoadedUrl)
    }
}
