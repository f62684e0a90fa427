package unnamed

internal suspend fun TVConsentActivity.collectConsentViewModel() {
    viewModel().consentResult.collect(ConsentResultCollector(this))
}
