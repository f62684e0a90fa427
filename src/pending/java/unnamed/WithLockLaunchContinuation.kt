/*
 * Runs a block while holding the given holder's mutex. It checks for cancellation first and
 * unlocks in finally, so the mutex is released even when the block throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.withLockLaunch(
    lockProvider: MutexHolder,
    block: suspend CoroutineScope.() -> Unit,
): Unit = coroutineScope {
    coroutineContext.ensureActive()
    val lock = lockProvider.mutex
    // This suspends until the mutex is free.
    lock.lock()

    try {
        coroutineScope(block)
    } finally {
        lock.unlock()
    }
}
