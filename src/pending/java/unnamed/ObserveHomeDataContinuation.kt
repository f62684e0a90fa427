/*
 * Collects home rows only while the fragment's view lifecycle is STARTED, restarting collection on
 * each return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun HomeTvFragment.collectHomeData() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        homeViewModel.homeRows.collect(RowsFlowCollector(this@collectHomeData))
    }
}
