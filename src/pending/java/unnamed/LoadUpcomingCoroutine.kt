/*
 * Sets upcomingState to Loading and fetches upcoming items from the repository. It then hands the
 * result to w16.g, whose callback updates firstUpcoming on success and publishes the result into
 * upcomingState.
 */
package unnamed

object LoadUpcomingCoroutine {
    suspend fun LoadUpcomingCoroutine(viewModel: TVUpcomingViewModel) {
        viewModel.upcomingState.value = ApiResult.Loading
        val upcoming = viewModel.repository.fetchUpcoming()
        w16.g(upcoming) { result ->
            if (result is ApiResult.Success<*>) {
                val response = result.response as UpcomingResponse?
                if (response != null) {
                    val list = response.items
                    viewModel.firstUpcoming.value = if (list != null) ze2.K(list) else null
                }
            }
            viewModel.upcomingState.l(null, result)
        }
    }
}
