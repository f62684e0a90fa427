/*
 * Exposes the data source service's movie home fetch as a no-argument suspend function, returning
 * its result untyped.
 */
package unnamed

class MoviesTabContinuation(
    private val dataSource: HomeDataSourceImpl
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return dataSource.service.fetchMovieHome()
    }
}
