/*
 * Animates offset from its current value via rqg.c. The target is baseOffset + extraOffset when
 * state.b() is true, or 0 otherwise, and the callback writes each received value into offset.
 */
package unnamed

import androidx.compose.runtime.MutableState as csb

object SwipeIndicatorAnimation {
    suspend fun SwipeIndicatorAnimation(
        state: gsg,
        baseOffset: Int,
        extraOffset: Float,
        offset: csb<Float>
    ) {
        val floatValue = offset.value
        val target = if (state.b()) baseOffset + extraOffset else 0.0f
        rqg.c(floatValue, target, null, { value: Float, _: Float ->
            offset.value = value
        }, 12)
    }
}
