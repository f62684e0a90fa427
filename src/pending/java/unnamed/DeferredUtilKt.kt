/*
 * Helpers that suspend until a whole collection of jobs or deferred values has finished.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

suspend fun joinAll(jobs: Collection<Job>): Unit = jobs.forEach { it.join() }

suspend fun <T:Any?>awaitAll(deferreds: Collection<Deferred<T>>): List<T> {
    // Empty input returns at once without building an AwaitAll.
    if (deferreds.isEmpty()) return emptyList()

    return AwaitAll(deferreds.toTypedArray()).await()
}
