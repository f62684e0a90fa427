/*
 * Moves an elevation animatable toward targetElevation only when its current value differs. With
 * animate set, it passes a value chosen from the start value to hy4.a; otherwise it sets the value
 * directly.
 */
package unnamed

import androidx.compose.ui.unit.Dp as po4

suspend fun CardElevationAnimation(

    animatable: yz<po4, g30>,
    targetElevation: Float,
    animate: Boolean,
    cardElevation: wy1,
    animationSpec: kt7
) {
    val current = animatable.e.value.a
    if (!po4.b(current, targetElevation)) {
        if (animate) {
            val from = animatable.e.value.a
            // The first comparison that holds picks the value; if none holds, target is null.
            val target: kt7? = po4.b(from, 0.0F).takeIf { it }
                ?.let { jzc.b(0L) } ?:
            po4.b(from, cardElevation.b).takeIf { it }
                ?.let { h87() } ?:
            po4.b(from, 0.0F).takeIf { it }
                ?.let { s16() } ?:
            po4.b(from, cardElevation.c).takeIf { it }
                ?.let { vp4() }

            hy4.a(animatable, targetElevation, target, animationSpec)
        } else {
            animatable.e(po4(targetElevation))
        }
    }
}
