// Stand-in for Matomo's event builder (not served here): builds the event and hands it to the Tracker stand-in.
package org.matomo.sdk.extra

import org.matomo.sdk.Tracker

class TrackHelper private constructor() {
    private val values = LinkedHashMap<String, String>()

    fun dimension(id: Int, value: String): TrackHelper = apply { values["dimension$id"] = value }

    fun event(category: String, action: String): EventBuilder = EventBuilder(category, action)

    inner class EventBuilder internal constructor(category: String, action: String) {
        init {
            values["category"] = category
            values["action"] = action
        }

        fun name(name: String): EventBuilder = apply { values["name"] = name }

        fun with(tracker: Tracker) = tracker.track(values)
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
