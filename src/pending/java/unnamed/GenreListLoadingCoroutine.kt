package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the genre list state into [Result2.Empty] when the genre list flow starts.
 */
class GenreListLoadingCoroutine(
    private val viewModel: MonomaxMainViewModel,
) : suspend (FlowCollector<Result2<GenreList>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<GenreList>>) {
        viewModel._genreListState.value = Result2.Empty
    }
}
