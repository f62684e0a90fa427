package unnamed

import androidx.compose.foundation.gestures.ScrollScope


// Animates from 0 to the requested offset, letting the block apply each step to the scope.
class SemanticsScrollByContinuation(
    private val scrollableState: ScrollableNode,
    private val delta: Long,
    private val scrollLogic: FloatRef
) : suspend (ScrollScope) -> Unit {
    override suspend operator fun invoke(scope: ScrollScope) {
        val perform = scrollableState.toScrollOffset(delta)
        val block = ScrollByBlock(this.scrollLogic, scrollableState, scope)
        animateFloat(0f, perform, block = block)
    }
}
