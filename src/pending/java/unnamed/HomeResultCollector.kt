package unnamed


// Publishes the sections of a successful result, then the result itself as the new state.
internal class HomeResultCollector(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(result: Resource<List<HomeSection>>) {
        when (result) {
            is Resource.Success -> {
                viewModel._homeDataList.emit(result.response.orEmpty())
            }
            else -> Unit
        }
        viewModel._homeState.emit(result)
    }
}
