/*
 * Collects the view model's consent results, handing each one to ConsentResultCollector.
 */
package unnamed

internal suspend fun ConsentActivity.collectConsentViewModel() {
    getViewModel().consentResult.collect(ConsentResultCollector(this))
}
