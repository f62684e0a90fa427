/*
 * Buffers analytics events in memory and sends them in batches to MonoMaxAPI.postEvent2. Each log
 * method builds a key/value map and passes it to addEvent, which adds the event name and an
 * ISO-8601 timestamp before queuing it. The object watches the process lifecycle. When the app
 * comes to the foreground, a main-thread runnable flushes the buffer at once and then again every
 * interval, and it stops when the app goes to the background.
 */
package com.misazo.activity.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.data.eventtracker.Event2Response
import com.misazo.data.eventtracker.Event2TrackKey
import com.misazo.data.eventtracker.Event2TrackName
import com.misazo.data.eventtracker.Event2Tracker
import timber.log.Timber

class Event2TrackerImpl : DefaultLifecycleObserver, Event2Tracker {

    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes between flushes.
     */
    private val interval: Long = 5 * 60 * 1000
    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false

    /**
     * Reposts itself after each run, so it repeats until onStop removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            sendPendingLogIfAny()
            handler.postDelayed(this, interval)
        }
    }

    /**
     * Grows with every logged event and is emptied after each send.
     */
    private var eventList: MutableList<Map<String, Any?>> = mutableListOf()

    init {
        Timber.d("Event2Tracker init()")
        // Registers with the process-wide lifecycle, so onStart and onStop follow the whole app,
        // not one screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The isRunning guard stops a second start from queuing a second copy of the runnable,
        // which would double the send rate.
        if (!isRunning) {
            handler.post(runnable)
            isRunning = true
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Events logged while stopped stay in eventList until the next onStart flushes them.
        handler.removeCallbacks(runnable)
        isRunning = false
    }

    private fun sendPendingLogIfAny() {
        try {
            Timber.d("Event2Tracker sendPendingLogIfAny()")
            if (eventList.isNullOrEmpty()) {
                Timber.d("Event2Tracker event array is empty, do nothing")
            } else {
                Timber.d("Event2Tracker : event List : ${eventList}")
                // toList hands over a copy, so the clear on the next line does not empty what was
                // passed. The clear runs as soon as the call is made, not when the send succeeds,
                // and the failure callback only logs the code.
                MonoMaxAPI.postEvent2(eventList.toList(), ::onPostEvent2Success, ::onPostEvent2Failed)
                eventList.clear() // Clear the local cache list as we have sent it to server
            }
        } catch (e: Exception) {
            Timber.d("sendPendingLogIfAny exception: $e")
        }
    }

    internal fun onPostEvent2Success( event2Response : Event2Response?) {
        Timber.d("Event2Tracker post success : $event2Response")
    }

    internal fun onPostEvent2Failed(code: Int) {
        Timber.d("Event2Tracker Post failed : $code")
    }

    override fun logVodWatched(productId: Int, subId: Int?) {
        val data = mutableMapOf<String, Any>(
            Event2TrackKey.PRODUCT_ID.value to productId
        )

        // The sub id key is added only when a sub id is given.
        subId?.let {
            data[Event2TrackKey.SUB_ID.value] = it
        }

        this.addEvent(
            event = Event2TrackName.VOD_WATCHED.value,
            additions = data
        )
    }

    override fun logAudioChosen(productId: Int, audio: String) {
        val data = mapOf(
            Event2TrackKey.PRODUCT_ID.value to productId,
            Event2TrackKey.AUDIO.value to audio
        )
        this.addEvent(
            event = Event2TrackName.AUDIO_CHOSEN.value,
            additions = data
        )
    }

    override fun logLiveSportWatched(matchId: Int) {
        val data = mapOf(
            Event2TrackKey.MATCH_ID.value to matchId
        )
        this.addEvent(
            event = Event2TrackName.LIVE_SPORT_WATCHED.value,
            additions = data
        )
    }

    override fun logLiveTvWatched(channelId: Int) {
        val data = mapOf(
            Event2TrackKey.CHANNEL_ID.value to channelId
        )
        this.addEvent(
            event = Event2TrackName.LIVE_TV_WATCHED.value,
            additions = data
        )
    }

    override fun logKeywordSearched(keyword: String) {
        val data = mapOf(
            Event2TrackKey.KEYWORD.value to keyword
        )
        this.addEvent(
            event = Event2TrackName.KEYWORD_SEARCH.value,
            additions = data
        )
    }

    override fun logSearchProductChosen(productId: Int) {
        val data = mapOf(
            Event2TrackKey.PRODUCT_ID.value to productId
        )
        this.addEvent(
            event = Event2TrackName.SEARCH_PRODUCT_CHOSEN.value,
            additions = data
        )
    }

    override fun logProductViewed(productId: Int) {
        val data = mapOf(
            Event2TrackKey.PRODUCT_ID.value to productId
        )
        this.addEvent(
            event = Event2TrackName.PRODUCT_VIEWED.value,
            additions = data
        )
    }

    override fun logScreenViewed(screen: String) {
        val data = mapOf(
            Event2TrackKey.SCREEN.value to screen
        )
        this.addEvent(
            event = Event2TrackName.SCREEN_VIEWED.value,
            additions = data
        )
    }

    /**
     * With null params the event carries only its name and timestamp.
     */
    override fun logHomeItemClicked(event: String, params: Map<String, Any>?) {
        this.addEvent(
            event = event,
            additions = params?: emptyMap()
        )
    }

    override fun logSportHomeItemClicked(event: String, params: Map<String, Any>?) {
        this.addEvent(
            event = event,
            additions = params?: emptyMap()
        )
    }

    /**
     * The event and timestamp are written first, then the additions. For example, an addition
     * keyed with Event2TrackKey.EVENT.value would overwrite the event name.
     */
    private fun addEvent(
        event: String,
        additions: Map<String, Any?> = mapOf()
    ) {
        val data = mutableMapOf<String, Any?>(
            Event2TrackKey.EVENT.value to event,
            Event2TrackKey.TIME_STAMP.value to Utils.getCurrentTimeISO8601()
        )

        additions.forEach{ item: Map.Entry<String, Any?> ->
            data[item.key] = item.value
        }

        Timber.d("Event2Tracker : event element = $data")

        eventList.add(data)
    }
}
