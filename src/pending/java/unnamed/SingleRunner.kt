/*
 * Gives two ways to run suspending blocks one at a time: MutexRunner locks a shared SuspendMutex
 * and hands back a handle that releases it, and an extension runs a block only if the
 * SingleRunner's handle accepts the current job.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

@Suppress("unused")
class MutexRunner {
    private val mutex = SuspendMutex()

    suspend fun lock(): MutexHandle {
        mutex.lock()
        // Callers must pass this handle to runInIsolation or unlock it themselves, or the mutex
        // stays held.
        return MutexHandle(mutex)
    }

    // Runs the block with an already acquired handle and always releases it afterwards.
    suspend fun <T> runInIsolation(handle: MutexHandle, block: suspend (MutexHandle) -> T): T {
        try {
            return block(handle)
        } finally {
            handle.unlock()
        }
    }
}

suspend fun SingleRunner.runInIsolationBlock(
    block: suspend () -> Unit
) {
    coroutineScope {
        val handle = this@runInIsolationBlock.a
        val job = checkNotNull(coroutineContext[Job]) {
            "Internal error. coroutineScope should've created a job."
        }
        // If handle.b refuses this job, the block is skipped and the call returns normally.
        if (handle.b(job)) {
            try {
                block()
            } finally {
                // Runs even when block throws or is cancelled.
                handle.a(job)
            }
        }
    }
}
