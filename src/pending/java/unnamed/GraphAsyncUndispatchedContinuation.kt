/*
 * Passes the current coroutine context to a30.f, then returns block's result for this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.graphAsyncUndispatched(block: WithTokenInAsyncCoroutine): Any? {
    a30.f(coroutineContext)
    return block.invoke(this)
}
