package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private class GraphSessionLockContinuation(
    private val sessionLock: SuspendMutex,
    private val block: LockBlock
) {
    // Acquires the lock, runs the block with a token for it and waits for the result.
    suspend fun invoke(scope: CoroutineScope): Any? {
        val lock = sessionLock.lock
        // The lock is taken before the block starts, and the block gets a token for it.
        lock.acquire()
        val deferred = sessionLock.runWithToken(LockToken(lock)) { token: TokenScope ->
            block.invoke(token)
        }
        // Throws CancellationException if the scope is no longer active, before waiting on the
        // result.
        scope.coroutineContext.ensureActive()
        return deferred.await()
    }
}
