package unnamed

/**
 * Reports that an activity failed to start because the platform-generated window has no DecorView.
 */
class ActivityStartFailureHandler(private val host: AdActivityListener) {
    suspend fun run() {
        val failureEvent =
            ActivityStartFailure(
                3,
                "Activity failed to start, platform generated window has no DecorView.",
            )

        host.fromActivity(failureEvent)
    }
}
