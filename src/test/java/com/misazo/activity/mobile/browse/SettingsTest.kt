package com.misazo.activity.mobile.browse

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBChangeLanguageActivity
import com.misazo.activity.mobile.ui.activity.MBDeviceInfoActivity
import com.misazo.activity.mobile.ui.activity.MBSettingSubtitleActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBSettingActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.mobile.ui.adapter.MBSettingMenu
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.data.config.util.AppLanguageElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** A member's side menu leads to the settings, which list every setting and open the one tapped (here the app language, whose choice is kept and restarts the app, then the terms page). */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class SettingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun sideMenuSettingsOpenTheLanguageSettingAndTheTermsPage() {
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        BrowseTestSupport.signInAndTapSideMenu(main, MBSideMenu.Setting)
        val settings = MobileTestSupport.follow(main, MBSettingActivity::class.java)

        val menu = settings.findViewById<RecyclerView>(R.id.mb_setting_recycler_view)
        assertEquals(MBSettingMenu.entries.size, menu.adapter!!.itemCount)
        BrowseTestSupport.tapRow(settings, menu, MBSettingMenu.ChangeLanguage.position)
        val language = MobileTestSupport.follow(settings, MBChangeLanguageActivity::class.java)
        BrowseTestSupport.tapRow(language, language.findViewById(R.id.mb_change_language_recycler_view), AppLanguageElement.English.ordinal)
        language.findViewById<android.view.View>(R.id.mb_change_language_save_button).performClick()
        val chosen = Config.getInstance(context).selectedLanguageElement
        Config.getInstance(context).selectedLanguageElement = AppLanguageElement.Auto
        assertEquals(AppLanguageElement.English, chosen)
        assertEquals(MBSplashActivity::class.java.name, MobileTestSupport.nextScreen(language).component?.className)

        // the subtitle style and the connection check open their screens (SubtitleAndDeviceInfoTest works them)
        BrowseTestSupport.tapRow(settings, menu, MBSettingMenu.SetSubtitle.position)
        MobileTestSupport.follow(settings, MBSettingSubtitleActivity::class.java)
        BrowseTestSupport.tapRow(settings, menu, MBSettingMenu.CheckConnection.position)
        MobileTestSupport.follow(settings, MBDeviceInfoActivity::class.java)

        BrowseTestSupport.tapRow(settings, menu, MBSettingMenu.Term.position)
        val page = MobileTestSupport.follow(settings, MBWebViewActivity::class.java)
        assertEquals("https://www.videoservice.example/termofuse?apps=y", shadowOf(page.findViewById<WebView>(R.id.mb_web_view)).lastLoadedUrl)
    }
}
