package unnamed

import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.State

internal suspend fun <T> DataStoreImpl<T>.readState(): State<T> = coroutineScope {
    // A final state is returned as it is.
    if (h.currentState is Final) {
        // A final state is not reinitialized or read again.
        return@coroutineScope h.currentState
    }
    try {
        // Initialization runs before the read, so reading never sees an uninitialized store.
        h()
    } catch (ex: Throwable) {
        // A failed initialization is reported as a read exception.
        return@coroutineScope ReadException<T>(ex, -1)
    }
    // Any failure here is not wrapped, and it propagates to the caller.
    e(false)
}
