/*
 * Copies each collected status list into sportsList, skipping lists equal to the current one, and
 * sets isFormVisible when a changed list arrives during search.
 */
package unnamed

class InitializeFilterListCoroutine(private val viewModel: SportHomesViewModel) {
    suspend fun run() {
        viewModel.watchlistUseCase.getStatus().collectEach { list ->
            if (viewModel.sportsList.value != list) {
                viewModel.sportsList.value = list

                if (viewModel.isSearchVisible) {
                    viewModel.isFormVisible = true
                }
            }
        }
    }
}
