package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Job body for PruningProcessingQueue.processIn: runs [processInBlock] for the queue in a child scope and waits for it. */
internal fun processInJob(queue: PruningProcessingQueue<Any?>): suspend CoroutineScope.() -> Unit = {
    coroutineScope(processInBlock(queue))
}
