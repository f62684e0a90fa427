package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs [session] inside a new coroutine scope and returns its result.
 * The argument passed to [invoke] is not used.
 */
class SessionLockAsyncCoroutine(val session: rp1.a) {

    /**
     * coroutineScope returns only after every child launched by session finishes.
     */
    suspend fun invoke(input: uhi) = coroutineScope {
        session(this)
    }
}
