/*
 * Suspends on source.fetch with the given string and returns the result paired with this fetcher
 * in a HomeSectionFlow.
 */
package unnamed

class CoroutineFetcher(val source: ServiceType) : ResourceLoader {
    override suspend fun invoke(s: String): HomeSectionFlow {
        val result = source.fetch(s)
        return HomeSectionFlow(result, this)
    }
}
