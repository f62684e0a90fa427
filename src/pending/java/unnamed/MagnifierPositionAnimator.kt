/*
 * Animates the given Animatable to an Offset built from the packed Long position, using
 * MagnifierSpringSpec.
 */
package unnamed

class MagnifierPositionAnimator(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val position: Long
) {

    suspend fun animate() {
        animatable.animateTo(Offset(position), MagnifierSpringSpec)
    }
}
