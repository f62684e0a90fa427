/*
 * Serves a SubProfileDataSource as a Fetcher by returning its load flow with values passed through
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubProfileSourceFetcher(
    private val source: SubProfileDataSource
) : Fetcher {
    override suspend fun fetch(): Flow<*> {
        return source.load().map { it }
    }
}
