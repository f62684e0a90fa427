/*
 * fetch suspends on the service call for the locale and signature, then pairs the response with
 * this repository in a ContentResult.
 */
package unnamed

class ContentRepository(
        val service: ContentService,
        val mapper: ContentMapper,
    ) : ContentSource {
    override suspend fun fetch(locale: String, signature: String): ContentResult {
        var response: ContentResponse = service.fetchContent(locale, signature)
        return ContentResult(response, this)
    }
}
