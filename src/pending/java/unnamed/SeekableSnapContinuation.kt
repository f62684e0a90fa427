/*
 * Snaps a seekable transition straight to a target: it captures the target and current states,
 * picks a marker from them, then updates the transition and state in a fixed order.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState

internal class SeekableSnapContinuation<T : Any>(
    private val state: SeekableTransitionState<T>,
    private val target: T,
    private val transition: doi<T>,
) {
    suspend operator fun invoke() {
        state.C()
        val currentState = state.c
        state.n = Long.MIN_VALUE
        state.G(0.0f)
        // Read before the current state is overwritten below, so the marker compares against the
        // pre-snap values.
        val targetState = state.d.value
        // Snap marker: -4 when already at the target, -5 when already the current state, -3 otherwise
        val targetDirection: Float = if (target == targetState) -4.0f else if (target == currentState.value) -5.0f else -3.0f
        transition.r(target)
        transition.o(0L)
        currentState.value = target
        state.G(0.0f)
        state.o(target)
        transition.k(targetDirection)
        if (targetDirection == -3.0f) state.A()
        transition.j()
    }
}
