/*
 * Captures a sports id and an id list so fetch() can later request that sports home remotely.
 */
package unnamed

class SportsHomeFetcher(
    private val dataSource: SportRemoteDataSourceImpl,
    private val sportsId: String,
    private val ids: List<String>,
) {
    suspend fun fetch() = dataSource.remoteDataSource.getSportsHome(sportsId, ids)
}
