package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import androidx.compose.foundation.MutatePriority as egb

suspend fun <T, R> T.mutateWithCoroutine(
    mutatorMutex: mgb,
    priority: egb,
    block: suspend T.() -> R
) = coroutineScope {
    val currentOwner = mutatorMutex.a
    val mutatorMutexOwner = mgb.a(priority, coroutineContext[Job]!!)

    mgb.a(mutatorMutex, mutatorMutexOwner)
    mutatorMutex.b.withLock {
        try {
            block()
        } finally {
            // Clear the owner only while this mutator still holds it
            while (!currentOwner.compareAndSet(mutatorMutexOwner, null)) {
                if (currentOwner.get() !== mutatorMutexOwner) {
                    break
                }
            }
        }
    }
}
