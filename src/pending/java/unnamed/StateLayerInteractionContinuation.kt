/*
 * Animates the state layer's animatable back to zero using the given spec.
 */
package unnamed

internal suspend fun stateLayerInteractionContinuation(
    targetPressAlphaAlpha: StateLayer,
    animationSpec: AnimationSpec2<Float>
) {
    targetPressAlphaAlpha.animatable.animateTo(0f, animationSpec)
}
