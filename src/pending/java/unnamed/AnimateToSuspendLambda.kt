/*
 * Runs inner inside coroutineScope, so it returns only after any children launched there finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun pse<Any>.animat(
    targetValue: Any,
    targetFrame: crh<Any>
) {
    coroutineScope {
        inner(targetValue, targetFrame)
    }
}
