package com.misazo.activity

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misazo.activity.api.ApiTestServer
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.presentation.mobile.emergency.MBEmergencyPageActivity
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The launcher splashes as the app starts them (MonoMaxApp's Koin, Firebase from the manifest) against the stub
 * server: each shows its layout and hands on where its gates lead.
 */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val server = ApiTestServer.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A fresh start: no member signed in (the session store outlives single tests in this JVM).
        UserSession.getInstance(app).setNewAuthTokens(null, null, 0L)
    }

    @After
    fun tearDown() {
        server.setEmergency(false)
    }

    /** Runs the main looper until the activity starts another screen. */
    private fun nextScreen(activity: Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} started no screen")
    }

    /** Signs [username] in at the stub server and hands the tokens to the session, as the login screens do. */
    private fun signIn(username: String = "viewer@example.com") {
        val connection = URL(server.baseUrl() + "account/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"username\":\"$username\",\"password\":\"Secret123\"}".toByteArray()) }
        val data: JsonObject = connection.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }.getAsJsonObject("data")
        UserSession.getInstance(app).setNewAuthTokens(data.get("access_token").asString, data.get("refresh_token").asString,
            System.currentTimeMillis() / 1000 + data.get("expires_in").asLong)
    }

    @Test
    fun phoneSplashShowsLogoThenOnboarding() {
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        assertNotNull(splash.findViewById<View>(R.id.mb_splash_logo_image_view))
        val toOnboarding = nextScreen(splash)
        assertEquals(MBOnboardingActivity::class.java.name, toOnboarding.component!!.className)
        // its first page shows the logo (the adapter only makes it visible)
        val onboarding = Robolectric.buildActivity(MBOnboardingActivity::class.java, toOnboarding).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val firstPage = onboarding.findViewById<RecyclerView>(R.id.mb_onboarding_recycler_view).getChildAt(0)
        assertNotNull(firstPage.findViewById<ImageView>(R.id.cell_mb_onboarding_logo_image_view).drawable)
    }

    @Test
    fun phoneSplashDuringAnOutageOpensTheEmergencyPage() {
        server.setEmergency(true)
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        assertEquals(MBEmergencyPageActivity::class.java.name, nextScreen(splash).component!!.className)
    }

    @Test
    @RoboConfig(qualifiers = "television")
    fun phoneSplashOnATvHandsOverToTheTvSplashAndGoesNoFurther() {
        // Robolectric's UiModeManager does not follow the qualifier: set the mode a TV reports.
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        assertEquals(TVSplashActivity::class.java.name, nextScreen(splash).component!!.className)
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    @RoboConfig(qualifiers = "television")
    fun tvSplashOfASignedInViewerOpensTheMainTabs() {
        signIn()
        val splash = Robolectric.buildActivity(TVSplashActivity::class.java).setup().get()
        assertEquals(TVMainTabsActivity::class.java.name, nextScreen(splash).component!!.className)
    }
}
