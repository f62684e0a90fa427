package com.misazo.activity.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer
import java.time.Duration
import android.os.Looper
import org.robolectric.annotation.Config as RoboConfig

/** Jobs the splashes do besides handing on: operator auto-login (6) and push messages (36), against the stub server. */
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
     * Job 6, 3BB set-top box: a launch carrying the box's token signs in at account/loginstb when no member is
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
}
