/*
 * Waits 600 ms, then selects the first item of the fragment's list, or sets the selection to
 * NO_POSITION when the list is empty. If no dispatch to the main dispatcher is needed and the
 * lifecycle is at least RESUMED, this runs at once, and a destroyed lifecycle throws instead.
 * Otherwise it suspends and hands the same work to a lifecycle observer. That observer is added
 * directly or through a main-thread dispatch, and a cancellation handler is attached to the
 * continuation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext

private suspend inline fun TransactionPayloadFragment.queryDebounce() {
    delay(600)

    val lifecycle = this.lifecycle
    val mainDispatcher = Dispatchers.Main.immediate
    val dispatchNeeded = mainDispatcher.isDispatchNeeded(currentCoroutineContext())
    // Already on the main thread and resumed: run directly
    if (!dispatchNeeded) {
        if(lifecycle.currentState == Lifecycle.State.DESTROYED) {
            throw LifecycleDestroyedException()
        } else if(lifecycle.currentState >= Lifecycle.State.RESUMED) {
            if(!items.isEmpty()) {
                selectItem(0)
            } else {
                selectedIndex = RecyclerView.NO_POSITION
            }
            return
        }
    }


    suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
        val observer = ResumeObserver(
            lifecycle,
            cont,
        ) {
            // Select the first item if there is any
            if(!items.isEmpty()) {
                selectItem(0)
            } else {
                selectedIndex = RecyclerView.NO_POSITION
            }
        }
        // Lifecycle observers must be added on the main thread, so registration is dispatched
        // there when the coroutine runs elsewhere.
        if (dispatchNeeded) {
            mainDispatcher.dispatch(EmptyCoroutineContext, DispatchRunnable(lifecycle, observer))
        } else {
            lifecycle.addObserver(observer)
        }

        cont.invokeOnCancellation(CancelHandler(mainDispatcher, lifecycle, observer))
    }
}
