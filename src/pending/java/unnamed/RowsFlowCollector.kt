/*
 * Receives each emitted row list and posts grid updates to the fragment's view.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RowsFlowCollector<T>(private val fragment: HomeTvFragment) : FlowCollector<T> {
    override suspend fun emit(rows: T) {
        rows as List<ListRow>
        // Emissions after the fragment detaches or its binding is cleared are dropped.
        if (!fragment.isAdded || fragment.binding == null) return
        // The posted runnable gets its own copy of the emitted list.
        val listRows = ArrayList(rows)
        val rowCount = fragment.rowsAdapter.size()
        if (rowCount > 0) {
            val first = fragment.rowsAdapter.get(0)
            val bridgeAdapter = if (first is ItemBridgeAdapter) first else null
            val pairs = bridgeAdapter?.headerItem?.name
            // First row has no header title
            if (pairs.isNullOrEmpty()) {
                // Posted before the row update below, so the view runs it first.
                fragment.gridView.post(EmptyFirstRowRunnable(fragment))
            }
        }
        if (listRows.isNotEmpty()) {
            fragment.gridView.post(RowsUpdateRunnable(fragment, listRows))
        }
    }
}
