/*
 * Suspends while this node's flingBehavior flings at scrollVelocity, with cancelOnNoMovement set
 * to false.
 */
package unnamed

suspend fun ScrollingNode.scrollableTrackpadStopCoroutine(scrollVelocity : Long){
    flingBehavior.fling(
        initialVelocity = scrollVelocity,
        cancelOnNoMovement = false
    )
}
