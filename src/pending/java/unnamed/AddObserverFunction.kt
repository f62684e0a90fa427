package unnamed

import kotlinx.coroutines.CoroutineScope as bc3

/**
 * Runs the suspending step of the tracker's [nx7.b] when an observer is added.
 */
internal fun addObserverBlock(tracker: nx7): suspend bc3.() -> Unit = {
    tracker.b.f()
}
