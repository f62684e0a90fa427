/*
 * Keeps an animatable offset that jumps by each large scroll delta and then springs back to zero.
 * A new update cancels the spring in flight before it starts another one. Animatable state is read
 * and replaced outside snapshot read tracking, so these updates do not trigger recomposition
 * reads.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Density as za4

class LazyScrollDeltaBetweenPasses {
    // Offset that is animated back to zero after every update.
    private var scrollDelta: z20<Float, d30> =
        z20(j03.b, 0f, j03.b.a.invoke(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
    private var approachJob: Job? = null

    /**
     * Cancels any spring in flight and puts in a fresh holder at zero.
     */
    fun reset() {
        approachJob?.cancel(null)
        scrollDelta = z20(j03.b, 0f)
    }

    fun updateScrollDeltaForApproach(delta: Float, density: za4, scope: CoroutineScope) {
        // A delta at or below `density.t1(1f)`, or any negative delta, leaves the offset and the
        // running spring unchanged.
        if (delta > density.t1(1f)) {
            // State is read without notifying the current snapshot's read observer.
            val snapshot = kzf.a.a()
            val readObserver = snapshot?.e()
            val previousSnapshot = kzf.a.b(snapshot)
            try {
                // Example: the offset is 10 and the delta is 30, so the new start is -20, which
                // then springs to 0.
                val currentScrollDelta = (scrollDelta.b.value as Number).toFloat() - delta
                approachJob?.cancel(null)
                // When `f` is set, `a30.e` derives the holder from the current one with the new
                // value. Otherwise a fresh holder starts at `-delta` and drops the old value.
                scrollDelta = if (scrollDelta.f) {
                    a30.e(scrollDelta, currentScrollDelta)
                } else {
                    z20(j03.b, -delta)
                }
                approachJob = scope.launch {
                    rqg.f(
                        scrollDelta,
                        0f,
                        y20.c(stiffness = 400f, visibilityThreshold = 0.5f),
                        true
                    )
                }
            } finally {
                kzf.a.d(snapshot, previousSnapshot, readObserver)
            }
        }
    }
}
