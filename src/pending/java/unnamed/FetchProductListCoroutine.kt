/*
 * Sets the state to Loading first, then to Success for each product list the repository emits.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun FetchProductListCoroutine(
    viewModel: TVProductListViewModel,
    first: String,
    second: String,
    third: String
) {
    viewModel.state.value = Resource.Loading
    viewModel.repository.fetchProducts(first, second, third).collectLatest {
        viewModel.state.value = Resource.Success(it)
    }
}
