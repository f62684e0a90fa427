package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun <T> pse<T>.seekToCoroutine(
    startState: T,
    targetState: T,
    transition: crh<T>,
    fraction: Float
) {
    coroutineScope {
        if (startState != targetState) {
            pse.x(this@seekToCoroutine)
        } else {
            p = null
            // Nothing left to seek when the current state already matches
            if (d.value == startState) {
                return@coroutineScope
            }
        }

        // A changed state is pushed into the transition from play time zero
        if (startState != targetState) {
            transition.r(startState)
            transition.o(0L)
            c.value = startState
            transition.k(fraction)
        }

        G(fraction)
        if (o.e()) {
            launch { pse.y(this@seekToCoroutine) }
        } else {
            n = Long.MIN_VALUE
        }

        pse.A(this@seekToCoroutine)
        F()
    }
}
