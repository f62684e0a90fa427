package com.misazo.activity.util

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.misazo.activity.Config
import com.misazo.activity.api.ApiTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Event2TrackerImplTest {

    private val server = ApiTestServer.server

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun eventsLoggedInTheBackgroundReachTheServerWhenTheAppComesToTheForeground() {
        Config.getInstance(RuntimeEnvironment.getApplication())
        // What the process lifecycle reports as the last screen leaves and the first one comes back.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val before = server.trackedEvents()

        val tracker = Event2TrackerImpl()
        tracker.logProductViewed(42)
        tracker.logKeywordSearched("news")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(before, server.trackedEvents())

        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        for (i in 0 until 100) {
            if (server.trackedEvents() >= before + 2) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(before + 2, server.trackedEvents())
    }
}
