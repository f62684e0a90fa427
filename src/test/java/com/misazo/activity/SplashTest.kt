package com.misazo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.misazo.activity.api.ApiTestServer
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.data.di.dataCoreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.splashModule
import java.time.Duration

/** The launcher splashes against the stub server: each shows its layout and hands on where its gates lead. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val server = ApiTestServer.server

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // What a merged manifest gives a device and the manifest here lacks: Play services' version meta-data
        // (GoogleApiAvailability reads it) and Firebase's init provider (FirebaseApp at app start).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        }
        // MonoMaxApp (which starts Koin with appModule including splashModule) is not in the build yet.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(app)
                modules(dataCoreModule)
                modules(splashModule)
            }
        }
        // A fresh start: no member signed in (the session store outlives single tests in this JVM).
        UserSession.getInstance(app).setNewAuthTokens(null, null, 0L)
    }

    @After
    fun tearDown() {
        server.setEmergency(false)
        stopKoin()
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

    @Test
    fun phoneSplashShowsLogoThenOnboarding() {
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        assertNotNull(splash.findViewById<View>(R.id.mb_splash_logo_image_view))
        assertEquals("com.misazo.activity.mobile.ui.activity.MBOnboardingActivity", nextScreen(splash).component!!.className)
    }
}
