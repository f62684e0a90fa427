/*
 * Fetches a raw home page flow from the data source and wraps it, with this repository, in a
 * LegacyHomeFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as Flow2

class LegacyHomeRepository(
    private val dataSource: HomeDataSource
) : HomeRepository {
    override suspend fun loadHome(
        page: Int,
        pageSize: Int,
        channelID: String,
        type: String,
        contentTopic: String
    ): Flow2<*> {
        val rawFlow = dataSource.fetchHome(page, pageSize, channelID)
        // Type and contentTopic never reach the data source; only the wrapper receives them, along
        // with the page size.
        return LegacyHomeFlow(
            upstream = rawFlow,
            repository = this,
            type = type,
            contentTopic = contentTopic,
            pageSize = pageSize
        )
    }
}
