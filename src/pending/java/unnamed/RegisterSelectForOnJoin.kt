/*
 * Registers a select clause on a job's join. If the job is no longer incomplete, the clause is
 * selected immediately with Unit. Otherwise the job is started, and a
 * SelectOnJoinCompletionHandler is attached whose handle the select disposes when it completes.
 */
package unnamed

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.invokeOnCompletion
import kotlinx.coroutines.selects.SelectInstance

private object RegisterSelectForOnJoin : (JobSupport, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(job: JobSupport, select: SelectInstance<*>, ignoredParam: Any?) {
        while (true) {
            val state = job.state
            if (state !is Incomplete) {
                select.selectInRegistrationPhase(Unit)
            } else {
                // Retry until the job has been started
                if (job.startInternal(state) < 0) {
                    continue
                }
                // Handing the handle to disposeOnCompletion removes the handler once the select
                // finishes.
                select.disposeOnCompletion(job.invokeOnCompletion(true, job.SelectOnJoinCompletionHandler(select)))
            }
            return
        }
    }
}
