/*
 * Animates a scroll by running a value from 0 to distance, each step handled by a
 * ScrollAnimationStep bound to this scope.
 */
package unnamed

suspend fun ScrollingScope.animateScrollBy(
    distance: Float,
    animatedValue: AnimationSpec2<Float>,
    scrollState: ScrollProgress
) {
    val animationState = ScrollAnimationStep(
        scrollState = scrollState,
        coordinator = this
    )
    CaptureSessionHelper.animateValue(0f,distance, animatedValue , animationState)
}
