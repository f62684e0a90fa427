/*
 * Calls target.a with null; any Exception, including cancellation, is swallowed, while Throwables
 * that are not Exceptions still propagate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as kf3

/** Suspends on [target] and ignores any exception it throws. */
class TvSearchIdleCoroutine(@JvmField val target: sa1) : suspend (kf3) -> Unit {
    override suspend fun invoke(scope: kf3) {
        try {
            target.a(null)
        } catch (e: Exception) {
        }
    }
}
