package com.misazo.activity.presentation

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.misazo.activity.tv.TvTestSupport
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EmergencyPageViewModel
import unnamed.TvEmergencyActivity
import java.time.Duration
import org.robolectric.annotation.Config as RoboConfig

/** On TV (the app's own Koin): during an outage the TV splash hands on to the emergency page, which returns to the splash when it ends. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TVEmergencyPageTest.SANDBOX])
class TVEmergencyPageTest {

    companion object {
        /** This class's own sandbox (see TvTestSupport.SANDBOX). */
        const val SANDBOX = "com.misazo.activity.presentation.tvsandbox"
    }

    private val server = TvTestSupport.server

    @After
    fun tearDown() = server.setEmergency(false)

    @Test
    fun outageLeadsFromTheSplashToTheEmergencyPageWhichReturnsWhenItEnds() {
        server.setEmergency(true)
        val splash = Robolectric.buildActivity(TVSplashActivity::class.java).setup().get()
        assertTrue("the splash hands on", TvTestSupport.runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val page = TvTestSupport.follow(splash, TvEmergencyActivity::class.java)

        val status = page.getViewModel<EmergencyPageViewModel>().emergencyStatus
        assertTrue(TvTestSupport.runUntil { status.value != null })
        assertEquals("Service maintenance", status.value?.content?.title?.primary)
        assertTrue("the page shows the outage", TvTestSupport.runUntil { "Service maintenance" in shownTexts(page) })
        assertTrue("We will be back soon." in shownTexts(page))
        assertEquals(null, shadowOf(page).peekNextStartedActivity())

        server.setEmergency(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(status.value!!.retryIntervalSeconds!!.toLong()))
        assertTrue(TvTestSupport.runUntil { shadowOf(page).peekNextStartedActivity() != null })
        assertEquals(TVSplashActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun anOutageWithOnlyACloseAppTextShowsThatButtonWithoutACrash() {
        server.setEmergency(true, "Close the app")
        // Where a device's app would die: an uncaught exception (here from the focus request)
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val splash = Robolectric.buildActivity(TVSplashActivity::class.java).setup().get()
            assertTrue(TvTestSupport.runUntil { shadowOf(splash).peekNextStartedActivity() != null })
            val page = TvTestSupport.follow(splash, TvEmergencyActivity::class.java)
            assertTrue("the page shows the close-app button", TvTestSupport.runUntil { "Close the app" in shownTexts(page) })
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
