/*
 * Adds suspending helpers that wait for every deferred or job in a collection.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    // An empty collection returns at once without suspending.
    if (isEmpty()) return emptyList()
    val deferreds = toTypedArray()
    val awaitAll = AwaitAll(deferreds)
    return suspendCancellableCoroutine { cont ->
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            deferred.start()
            awaitAll.AwaitAllNode(cont).apply {
                handle = deferred.invokeOnCompletion(true, this)
            }
        }
        val disposer = AwaitAll.DisposeHandlersOnCancel(nodes)
        for (node in nodes) {
            node.disposer = disposer
        }
        // If the continuation already finished while handlers were being registered, they are
        // disposed now rather than on cancellation.
        if (cont.isCompleted) {
            disposer.disposeAll()
        } else {
            cont.invokeOnCancellation(disposer)
        }
    }
}

/**
 * Joins the jobs one after another in iteration order.
 */
suspend fun Collection<Job>.joinAll() = forEach { it.join() }
