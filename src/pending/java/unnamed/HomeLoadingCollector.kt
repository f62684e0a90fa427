package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Marks the home screen as loading and clears the current sections.
internal class HomeLoadingCollector(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<HomeSection>>>
    ) {
        viewModel._homeState.emit(Resource.Loading)
        viewModel._homeDataList.emit(emptyList())
    }
}
