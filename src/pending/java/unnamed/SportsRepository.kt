/*
 * Implements SportsLoader by wrapping RemoteDataSource.loadFlow in a SportsFlow.
 */
package unnamed

class SportsRepository(@JvmField val api: RemoteDataSource) : SportsLoader {
    override suspend fun load(): SportsFlow = SportsFlow(api.loadFlow())
}
