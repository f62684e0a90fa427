/*
 * Tracks selected media ids and a selection-mode flag as LiveData, and loads media through the
 * repository's dao. Only the selected rows are loaded while selection mode is on with a non-empty
 * selection; otherwise every row is loaded.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap

class SelectionViewModel : BaseViewModel() {
    val query = MutableLiveData("")
    val selectedIds = MutableLiveData<List<Long>>(emptyList())
    val selectionMode = MutableLiveData(false)
    /**
     * switchMap re-subscribes to idsMatching on each new query, so only the latest query's result
     * is forwarded.
     */
    val selectedIdsState: LiveData<List<Long>> = query.switchMap { text -> idsMatching(text) }
    val selectionModeState: LiveData<Boolean> = selectionMode.distinctUntilChanged()

    suspend fun loadItems(): List<LocalMedia>? {
        val selectedIdsList = selectedIds.value ?: emptyList()
        if (selectionMode.value == true && !selectedIdsList.isEmpty()) {
            // Fails with IllegalStateException if the holder has not been initialized.
            val holder = TransactionRepoHolder.instance
                ?: error("You can't access the transaction repository if you don't initialize it!")
            return holder.database.dao().selectByIds(selectedIdsList)
        }
        val holder = TransactionRepoHolder.instance
            ?: error("You can't access the transaction repository if you don't initialize it!")
        return holder.database.dao().selectAll()
    }
    fun toggleSelection(id: Long) {
        val curr = selectedIds.value ?: emptyList()
        // Copies into a new list, so the value set on selectedIds is a new object and observers
        // see a change.
        val list = ArrayList(curr)
        if (list.contains(id)) {
            list.remove(id)
        } else {
            list.add(id)
        }
        selectedIds.value = list
        selectionMode.value = list.isNotEmpty()
    }
}
