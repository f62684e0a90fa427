/*
 * Runs each search through the repository and wraps its result, plus this sender, in a
 * SearchFlowMapper.
 */
package unnamed

internal class ChatSearchRepositoryAdapter(
    private val repository: AnalyticsSource
) : RequestSender {
    override suspend fun send(query: String, list: List<*>): SearchFlowMapper =
        SearchFlowMapper(repository.search(query, list), this)
}
