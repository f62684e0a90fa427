/*
 * Suspends to fetch and return the series home data from service.
 */
package unnamed

suspend fun HomeDataSourceImpl.SeriesTabContinuation() =
    service.fetchSeriesHome()
