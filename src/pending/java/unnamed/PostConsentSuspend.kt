package unnamed

/** Remote call made by ConsentRemoteDataSourceImpl.postConsent: posts [request] through the data source's API. */
internal fun postConsentCall(dataSource: ConsentRemoteDataSourceImpl, request: ConsentRequest): suspend () -> Any? = {
    dataSource.api.postConsent(request)
}
