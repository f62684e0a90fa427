package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A simple class for running a suspending function in isolation. If computation is started twice,
 * the first computation is cancelled.
 */
class IsolatedRunner {
    val runner = JobSlot(this)

    class CancelledException(val owner: IsolatedRunner)
        : CancellationException("Cancelled isolated runner") {}

    /**
     * Runs a suspending function in isolation from other calls to this method.
     */
    suspend fun runIsolated(block: GetElementCallback) {
        try {
            coroutineScope {
                val job = coroutineContext[Job]!!
                // updateJob always returns true, so block always runs once the previous job has
                // been cancelled and joined.
                if (runner.updateJob(job)) {
                    try {
                        block.invoke()
                    } finally {
                        // Clears the slot only if it still holds this job, so a newer job
                        // registered meanwhile stays recorded.
                        runner.cancel(job)
                    }
                }
            }
        } catch (e: CancelledException) {
            // Only swallow the cancellation caused by this runner.
            if (e.owner != this) {
                // A CancelledException from another runner propagates unchanged.
                throw e
            }
        }
    }

    class JobSlot(private val owner: IsolatedRunner) {
        private val mutex = Mutex()
        private var activeJob: Job? = null

        /**
         * Clears the active job if it is [job].
         */
        suspend fun cancel(job: Job) {
            mutex.withLock {
                if (job == activeJob) {
                    activeJob = null
                }
            }
        }

        /**
         * Cancels the current active job (waiting for it to complete) and updates it to the
         * new one.
         */
        suspend fun updateJob(job: Job): Boolean {
            mutex.withLock {
                activeJob?.apply {
                    cancel(CancelledException(owner))
                    // Waits for the previous job to complete before the new job is recorded.
                    join()
                }
                activeJob = job
            }
            return true
        }
    }

}
