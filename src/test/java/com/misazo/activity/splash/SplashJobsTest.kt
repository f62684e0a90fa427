package com.misazo.activity.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import org.robolectric.annotation.Config as RoboConfig

/** What the splashes do on the way in, against the stub server: session renewal, operator auto-login, push messages. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [SplashJobsTest.SANDBOX])
class SplashJobsTest {

    companion object {
        /** This class's own sandbox, whose Retrofit loads while java.vm.name says Dalvik (callbacks on the main thread). */
        const val SANDBOX = "com.misazo.activity.splash.sandbox"
        private val jvmName: String = System.getProperty("java.vm.name")
        private val server: StubServer by lazy { StubServer.start(0) }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("app.baseUrl", server.baseUrl())
        Config.getInstance(app).logOut()
    }

    @After
    fun tearDown() {
        System.setProperty("java.vm.name", jvmName)
    }

    private fun runUntil(done: () -> Boolean): Boolean {
        repeat(300) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return done()
    }

    /**
     * 3BB set-top box: a launch carrying the box's token signs in at account/loginstb when no member is
     * signed in; the server refuses the token, the splash says so, and Cancel goes on to sign-in.
     */
    @Test
    @RoboConfig(qualifiers = "television")
    fun tvSplashTriesTheSetTopBoxTokenAndOnRefusalGoesOnToSignIn() {
        // The extra's key is a hidden string: it decodes to "" here, so the box's token comes under that key.
        val launch = Intent(app, TVSplashActivity::class.java).putExtra("", "box-token-1")
        val splash = Robolectric.buildActivity(TVSplashActivity::class.java, launch).setup().get()

        assertTrue("the splash reports the refused token", runUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.Login3bbstb_failed_invalid_token), shadowOf(dialog).message.toString())
        assertTrue(!Config.getInstance(app).isLogIn)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(TVAuthWallActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    /**
     * 3BB on the phone: a link that opens the splash carries the operator's token; the splash signs in with it at
     * account/login3bb instead of going on. The server refuses, so the viewer is told and the splash starts afresh, signed out.
     */
    @Test
    fun phoneSplashOpenedByAnOperatorLinkSignsInWithItsTokenAndOnRefusalStartsAfresh() {
        // The link's host and the token's query key are hidden strings: they decode to "" here, so the splash takes any
        // link for the operator's and reads the token under the empty key.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("?=3bb-token-1"), app, MBSplashActivity::class.java)
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java, link).setup().get()

        assertTrue(runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals("account/login3bb 3bb-token-1", server.operatorSignIns().last())
        assertEquals(app.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MBSplashActivity::class.java.name, next.component?.className)
        assertNull("the restart carries no link", next.data)
        assertTrue(!Config.getInstance(app).isLogIn)
    }

    /**
     * A push message opens the app through the phone splash with the message's data as launch extras;
     * for a signed-in member the splash hands the title it names to the main screen, which opens its detail.
     * (The splash registers its push token only where Play services are present; a test device has none.)
     */
    @Test
    fun pushMessageLaunchOpensTheTitleItNamesOnceTheMainScreenIsUp() {
        signIn()
        // The message's data keys are hidden strings: they decode to "" here, so the title id comes under that key.
        val launch = Intent(app, MBSplashActivity::class.java).putExtra("", "101")
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java, launch).setup().get()
        assertTrue(runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MBMainActivity::class.java.name, toMain.component?.className)

        val main = Robolectric.buildActivity(MBMainActivity::class.java, toMain).setup().get()
        assertTrue(runUntil { shadowOf(main).peekNextStartedActivity() != null })
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(MBProductDetailActivity::class.java.name, detail.component?.className)
        assertEquals(101, detail.getIntExtra("kProductID", 0))
    }

    /** Expiring session: the phone splash renews it at refresh_token; when the server refuses, the viewer goes to onboarding. */
    @Test
    fun phoneSplashWhoseSessionRenewalIsRefusedGoesToOnboarding() {
        // A session two days from expiry whose refresh token the server does not know.
        Config.getInstance(app).setNewAuthTokens("stale-access", "stale-refresh", System.currentTimeMillis() / 1000 + 2 * 86_400)
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        assertTrue(runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(MBOnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    /** Signs the catalog's viewer in at the stub server and hands the tokens to the session, as the login screens do. */
    private fun signIn() {
        val connection = URL(server.baseUrl() + "account/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"username\":\"viewer@example.com\",\"password\":\"Secret123\"}".toByteArray()) }
        val data: JsonObject = connection.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }.getAsJsonObject("data")
        Config.getInstance(app).setNewAuthTokens(data.get("access_token").asString, data.get("refresh_token").asString,
            System.currentTimeMillis() / 1000 + data.get("expires_in").asLong)
    }
}
