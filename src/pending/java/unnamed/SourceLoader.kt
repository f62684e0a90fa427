/*
 * Loads by fetching once from its DataSource and wrapping the fetched data in a LoadResult.
 */
package unnamed

class SourceLoader(val source: DataSource) : ResultLoader {
    override suspend fun load(): LoadResult {
        val data: FetchedData = source.fetch()
        return LoadResult(data)
    }
}
