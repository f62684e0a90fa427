package unnamed

/**
 * Coroutine body for deleteAllHistory of [ProductHistoryViewModel]. Sets the
 * state to [Result2.Empty], then collects the repository's delete-all flow
 * with [DeleteAllHistoryCollector].
 */
class DeleteAllHistoryCoroutine2(private val viewModel: ProductHistoryViewModel) {
    suspend operator fun invoke() {
        viewModel.clearHistoryState.value = Result2.Empty

        viewModel.repository.deleteAll().collect(DeleteAllHistoryCollector(viewModel))
    }
}
