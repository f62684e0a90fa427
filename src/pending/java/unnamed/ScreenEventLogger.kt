/*
 * Forwards app analytics calls to a single event tracker, turning screen views into one named
 * event carrying the screen's name as its parameter.
 */
package unnamed

class ScreenEventLogger(
    private val mainEventTracker: EventTracker
) : AppEventTracker {

    override fun clearPendingEvents() {
        mainEventTracker.clearPendingEvents()
    }

    override fun logScreenViewed(screen: ScreenName) {
        val params = mapOf(
            AnalyticsParams.SCREEN_NAME_KEY to screen.screenName
        )
        mainEventTracker.logEvent(AnalyticsEvents.ScreenViewed.NAME, params)
    }

    override fun logSportHomeItemClicked(event: String, params: Map<String, Any>?) {
        // Null params become an empty map, so the tracker always receives a map.
        mainEventTracker.logEvent(event, params ?: emptyMap())
    }
}
