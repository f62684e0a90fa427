package com.misazo.activity.presentation

import android.os.Looper
import com.misazo.activity.tv.TvTestSupport
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EmergencyPageViewModel
import unnamed.NavigateTVHelper
import unnamed.TvEmergencyActivity
import unnamed.splashModule
import TVNavigatorImpl
import java.time.Duration
import org.robolectric.annotation.Config as RoboConfig

/** Job 38 on TV: during an outage the TV splash hands on to the emergency page, which returns to the splash when it ends. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TVEmergencyPageTest.SANDBOX])
class TVEmergencyPageTest {

    companion object {
        /** This class's own sandbox (see TvTestSupport.SANDBOX). */
        const val SANDBOX = "com.misazo.activity.presentation.tvsandbox"
    }

    private val context = RuntimeEnvironment.getApplication()
    private val server = TvTestSupport.server

    @Before
    fun setUp() = TvTestSupport.startAppKoin(context, splashModule, module {
        single<NavigateTVHelper> { TVNavigatorImpl() }
        // The page's view model (the app's modules do not define it yet)
        viewModel { EmergencyPageViewModel(get()) }
    })

    @After
    fun tearDown() {
        server.setEmergency(false)
        TvTestSupport.stop()
    }

    @Test
    fun outageLeadsFromTheSplashToTheEmergencyPageWhichReturnsWhenItEnds() {
        server.setEmergency(true)
        val splash = Robolectric.buildActivity(TVSplashActivity::class.java).setup().get()
        assertTrue("the splash hands on", TvTestSupport.runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val page = TvTestSupport.follow(splash, TvEmergencyActivity::class.java)

        val status = page.getViewModel<EmergencyPageViewModel>().emergencyStatus
        assertTrue(TvTestSupport.runUntil { status.value != null })
        assertEquals("Service maintenance", status.value?.content?.title?.text)
        assertEquals(null, shadowOf(page).peekNextStartedActivity())

        server.setEmergency(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(status.value!!.retryIntervalSeconds!!.toLong()))
        assertTrue(TvTestSupport.runUntil { shadowOf(page).peekNextStartedActivity() != null })
        assertEquals(TVSplashActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }
}
