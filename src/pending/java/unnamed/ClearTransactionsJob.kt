package unnamed

class ClearTransactionsJob(
    private val viewModel: SelectionViewModel
) {
    /**
     * Clears the transactions of the current mode from the database.
     * If in selection mode, will clear only the selected transactions.
     * Otherwise will clear all transactions.
     */
    suspend fun clearTransactions() {
        val selectedTransactionIds = viewModel.selectedIds.value ?: emptyList()
        // Selection mode with no selected ids falls through to deleting every transaction.
        if (viewModel.selectionMode.value == true && selectedTransactionIds.isNotEmpty()) {
            // Throws IllegalStateException when the repository holder is not initialized.
            TransactionRepoHolder.transactionRepository?.apply {
                database.transactionDao().deleteByIds(selectedTransactionIds)
            } ?: error("You can't access the transaction repository if you don't initialize it!")
        } else {
            TransactionRepoHolder.transactionRepository?.apply {
                database.transactionDao().deleteAll()
            } ?: error("You can't access the transaction repository if you don't initialize it!")
        }
        viewModel.selectedIds.k(emptyList())
        viewModel.selectionMode.k(false)
        // Both collections are cleared under the buffer's lock, so code that also locks it never
        // sees one cleared without the other.
        synchronized(NotificationBuffer.transactionBuffer) {
            NotificationBuffer.transactionBuffer.clear()
            NotificationBuffer.transactionIds.clear()
        }
    }
}
