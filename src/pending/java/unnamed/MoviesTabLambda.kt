/*
 * Fetches movie data through the repository's API service and emits it to a flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MoviesTabLambda(private val repository: HomeRepositoryImpl) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<LiveTVMovieData>>) {
        // Any exception from getMovies propagates to the caller, so nothing is emitted.
        val response = repository.apiService.getMovies()
        flowCollector.emit(response)
    }
}
