/*
 * Returns the live TV home fetched through this data source's source.
 */
package unnamed

suspend fun LiveTVRemoteDataSourceImpl.fetchHomeContinuation(): LiveTVHome? {
    return this.source.fetchHome()
}
