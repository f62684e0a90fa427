package com.misazo.activity.util

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.JsonParser
import com.misazo.activity.Config
import com.misazo.activity.api.ApiTestServer
import com.misazo.data.eventtracker.Event2Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Event2TrackerImplTest {

    private val server = ApiTestServer.server

    @Test
    fun eventsLoggedInTheBackgroundReachTheServerWhenTheAppComesToTheForeground() {
        Config.getInstance(RuntimeEnvironment.getApplication())
        // What the process lifecycle reports as the last screen leaves and the first one comes back.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val before = server.trackedEvents()

        val tracker = appTracker()
        tracker.logProductViewed(42)
        tracker.logKeywordSearched("news")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(before, server.trackedEvents())

        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        waitFor { server.trackedEvents() >= before + 2 }
        assertEquals(before + 2, server.trackedEvents())
        // one batch: each event under its name with its time and its own keys
        val sent = JsonParser.parseString(server.trackedEventBatches().last { "\"product_viewed\"" in it }).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("product_viewed" to "42", "keyword_searched" to "news"),
            sent.map { it["event"].asString to (it["product_id"] ?: it["keyword"]).asString })
        assertTrue(sent.all { it["ts"].asString.isNotEmpty() })
    }

    @Test
    fun inTheForegroundEventsGoOutEveryFiveMinutesAndStopWithTheApp() {
        Config.getInstance(RuntimeEnvironment.getApplication())
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val tracker = appTracker()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idle()
        val before = server.trackedEvents()

        tracker.logLiveTvWatched(7)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertEquals(before, server.trackedEvents())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        waitFor { server.trackedEvents() >= before + 1 }
        assertEquals(before + 1, server.trackedEvents())
        // a sent event leaves the queue: the next round has nothing to send
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        Thread.sleep(300)
        assertEquals(before + 1, server.trackedEvents())

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        tracker.logScreenViewed("home")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        Thread.sleep(300)
        assertEquals(before + 1, server.trackedEvents())
    }

    /** The tracker the app's Koin gives the screens (appModule's Event2Tracker). */
    private fun appTracker() = (GlobalContext.get().get<Event2Tracker>() as Event2TrackerImpl)

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
