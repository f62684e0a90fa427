package unnamed

/**
 * Runs a queue's processing loop (selector 0) or reports that an activity failed to start.
 */
private suspend fun processingJobCoroutine(
    selector: Int,
    receiver: Any
) {
    when (selector) {
        0 -> (receiver as ChannelFlowBuffer).collectInto()
        else -> (receiver as StartTarget).report(
            StartFailure(3, "Activity failed to start, platform generated window has no DecorView.")
        )
    }
}
