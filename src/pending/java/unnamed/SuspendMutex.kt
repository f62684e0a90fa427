package unnamed

import kotlinx.coroutines.sync.Mutex

class SuspendMutex {
    private val mutex = Mutex()

    // Runs the action with an already acquired lock and releases it afterwards
    suspend fun <T> withLock(
        lock: ScopedLock,
        action: suspend ScopedLock.() -> T
    ): T {
        // finally releases the lock even when action throws or is cancelled.
        return try {
            lock.action()
        } finally {
            lock.unlock()
        }
    }

    suspend fun lock(): ScopedLock {
        mutex.lock()

        return ScopedLock(mutex)
    }


}
