package unnamed

import kotlin.math.abs

internal class AnchoredDragLambda2(
    private val state: hl<Any>,
    private val block: suspend (nj, zp4<Any>) -> Unit
) {

    suspend fun invoke() {
        // Hand the drag scope and the current anchors to the block
        wj.c({ state.b() }) { anchors: zp4<Any> ->
            block(state.n, anchors)
        }

        // Settle on the closest anchor when the offset ended up within half a pixel of it
        val targetValue = state.b().b(state.j.d())
        if (targetValue != null) {
            val targetAnchor = state.b().c(targetValue)
            if ((abs(state.j.d() - targetAnchor) < 0.5f) && state.a.invoke(targetValue)) {
                state.h.value = targetValue
                state.f(targetValue)
            }
        }
    }
}
