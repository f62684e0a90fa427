/*
 * Holds the search text and selection state for a list of transactions. transactions runs a
 * repository query again each time query changes: search for non-blank text, otherwise
 * getTransactions. toggleSelection keeps selectedIds and selectionMode in step, and
 * deleteTransactions uses them to decide which DAO call to make.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

/**
 * ViewModel for the Transaction view.
 */
class TransactionViewModel : BaseViewModel() {

    /**
     * The query starts empty, so transactions first loads through getTransactions.
     */
    val query = MutableLiveData("")
    val selectedIds = MutableLiveData<List<Long>>(emptyList())
    val selectionMode = MutableLiveData(false)
    /**
     * switchMap swaps to a fresh liveData block for each query. If the repository is null or the
     * call returns null, nothing is emitted.
     */
    val transactions = query.switchMap { query ->
        if (query.isNotEmpty() && query.isNotBlank()) {
            query.let { queryString ->
                liveData {
                    RepositoryRegistry.transactionRepository?.search(queryString)
                        ?.let { emit(it) }
                }
            }
        } else {
            liveData { RepositoryRegistry.transactionRepository?.getTransactions()?.let { emit(it) } }
        }
    }

    /**
     * selectionHint only emits when selectionMode actually changes value.
     */
    val selectionHint = selectionMode.distinctUntilChanged()

    fun toggleSelection(id: Long) {
        // A new list is built so the value posted to selectedIds is a separate object from the
        // previous one.
        val ids = selectedIds.value.orEmpty().toMutableList()

        if (ids.contains(id)) {
            ids.remove(id)
        } else {
            ids.add(id)
        }
        selectedIds.value = ids
        // Selection mode stays on exactly while at least one id is selected.
        selectionMode.value = ids.isNotEmpty()
    }

    /**
     * Calls e with the selected ids in selection mode, otherwise g. error throws
     * IllegalStateException if the repository is unset.
     */
    suspend fun deleteTransactions() {
        val ids = selectedIds.value.orEmpty()

        if (selectionMode.value == true && ids.isNotEmpty()) {
            val repository = RepositoryRegistry.transactionRepository
                ?: error("You can't access the transaction repository if you don't initialize it!")
            (repository.database as ChuckerDatabase).s().e(ids)
        } else {
            val repository = RepositoryRegistry.transactionRepository
                ?: error("You can't access the transaction repository if you don't initialize it!")
            (repository.database as ChuckerDatabase).s().g()
        }
    }
}
