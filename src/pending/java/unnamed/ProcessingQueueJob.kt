/*
 * Calling run hands the held queue to ProcessingQueue.process and suspends until it returns.
 */
package unnamed

class ProcessingQueueJob(private val queue: ProcessingQueue<Any?>) {
    suspend fun run() {
        ProcessingQueue.process(queue)
    }
}
