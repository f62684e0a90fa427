package unnamed

import kotlinx.coroutines.Job

/**
 * A [BaseViewModel] which keeps cancellable jobs grouped under integer keys and cancels them
 * when it is cleared.
 */
class CancellableJobsViewModel : BaseViewModel() {

    interface Launcher {

        fun start(request: JobRequest): Job
    }

    class Request {

        val listenersView = ListenerList()
        val listeners = listenersView

        var cancelled = false
        var job: Job? = null
    }

    @JvmField
    val jobs = IntKeyMap<ItemList<Request>>()

    override fun onCleared() {

        jobs.forEach { _, requests ->

            requests.forEach {

                it.job?.cancel()
                it.job = null
                val state = it.listenersView.state
                state.cancelled = true
                state.active = false
                state.dispatch()
            }
        }
    }

}
