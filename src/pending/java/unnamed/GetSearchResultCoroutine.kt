/*
 * Runs a repository fetch for the query and emits the single result into this flow.
 */
package unnamed

internal suspend fun FlowCollector<Resource>.getSearchResult(
    repository: SearchRepositoryImpl,
    query: String
) {
    emit(repository.source.fetch(query))
}
