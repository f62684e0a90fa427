package com.misazo.activity.receivers

import android.content.Intent
import android.media.tv.TvContract
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.misazo.activity.R
import com.misazo.activity.workers.TVMediaSynchronizer
import com.misazo.activity.api.ApiTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.tvprovider.TvProviderStandIn

@RunWith(RobolectricTestRunner::class)
class TVLauncherReceiverTest {

    private val context = RuntimeEnvironment.getApplication()
    @Before
    fun setUp() {
        ApiTestServer.server
        Robolectric.setupContentProvider(TvProviderStandIn::class.java, TvContract.AUTHORITY)
        // Robolectric creates manifest providers only on first use; a device creates this one (WorkManager's
        // initializer) at app start. WorkManager stays initialized for the rest of the JVM.
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.misazo.activity.androidx-startup")
        }
        // What earlier tests enqueued stays in it too (a TV splash's hourly home-channel update, never finished); a fresh install has none.
        WorkManager.getInstance(context).cancelAllWork().result.get()
    }

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun launcherBroadcastRunsTheSynchronizerWhichPublishesTheTrendingChannel() {
        // The receiver's action strings are hidden (they decode to ""), so the broadcast it answers has that action.
        TVLauncherReceiver().onReceive(context, Intent(""))

        val workManager = WorkManager.getInstance(context)
        var infos = workManager.getWorkInfosByTag(TVMediaSynchronizer::class.java.name).get()
        repeat(100) {
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            infos = workManager.getWorkInfosByTag(TVMediaSynchronizer::class.java.name).get()
        }
        assertTrue(infos.isNotEmpty() && infos.all { it.state.isFinished })

        val names = context.contentResolver.query(TvContract.Channels.CONTENT_URI, arrayOf(TvContract.Channels.COLUMN_DISPLAY_NAME), null, null, null)!!
            .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
        assertEquals(listOf(context.getString(R.string.trending)), names)
    }
}
