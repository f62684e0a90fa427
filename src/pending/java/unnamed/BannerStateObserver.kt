/*
 * Collects banner state only while the fragment's view lifecycle is at least STARTED, cancelling
 * on stop and restarting on the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class BannerStateObserver(val fragment: RowsGridFragment) {

    suspend fun invokeSuspend() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BannerStateCollector(fragment).invokeSuspend()
        }
    }
}
