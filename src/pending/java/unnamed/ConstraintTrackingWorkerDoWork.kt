/*
 * Hands the worker and the raw continuation to ConstraintTrackingWorker.e. Its return value is the
 * result, unless it signals suspension, in which case the caller waits to be resumed.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ConstraintTrackingWorkerDoWork {
    suspend fun doWork(worker: ConstraintTrackingWorker): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ConstraintTrackingWorker.e(worker, continuation)
        }
}
