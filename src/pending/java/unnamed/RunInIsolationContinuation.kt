package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

    /**
     * Runs [block] only when [isolatedRunner] accepts the job of the current scope, and releases
     * that job again once [block] has completed or failed.
     */
    internal suspend fun runInIsolation(
      isolatedRunner: IsolatedRunner,
      block: suspend () -> Unit
    ) {
      coroutineScope<Unit> {
        val runner = isolatedRunner.runner
        val currentJob: Job =
          coroutineContext[Job]
            ?: error("Internal error. coroutineScope should've created a job.")

        // If the runner refuses this job, block never runs and the call returns normally without
        // throwing.
        if (!runner.replaceJob(newJob = currentJob)) {
          return@coroutineScope
        }

        // The job is released on both the failure path and the success path, so the runner never
        // keeps a finished job.
        try {
          block()
        } catch (throwable: Throwable) {
          runner.releaseJob(currentJob)
          throw throwable
        }
        runner.releaseJob(currentJob)
      }
    }
