/*
 * Forwards app analytics calls to one EventTracker: a screen view becomes a ScreenView event with
 * the screen name, and clicks and pending-event clearing pass straight through.
 */
package unnamed

class AnalyticsLoggerImpl(private val mainEventTracker: EventTracker) : AppEventTracker {
    override fun logScreenViewed(screen: ScreenName) {
        val attributes: Map<String, Any> = java.util.Collections.singletonMap<String, Any>(EventParam.Screen.key, screen.screenName)
        mainEventTracker.track(EventName.ScreenView.key, attributes)
    }

    override fun logSportHomeItemClicked(event: String, params: Map<String, Any>?) {
        // Null params are sent as an empty map.
        mainEventTracker.track(event, params ?: emptyMap())
    }

    override fun clearPendingEvents() {
        mainEventTracker.clearPendingEvents()
    }
}
