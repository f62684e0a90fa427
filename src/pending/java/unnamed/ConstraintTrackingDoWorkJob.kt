/*
 * Passes a ConstraintTrackingWorker to ConstraintTrackingWorker.e and returns its result from this
 * suspend function.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

internal suspend fun doWork(worker: ConstraintTrackingWorker): Any? = ConstraintTrackingWorker.e(worker)
