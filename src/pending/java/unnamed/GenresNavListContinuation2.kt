/*
 * Forwards the auth token to the product API's genres navigation request.
 */
package unnamed

internal suspend fun fetchGenresNavList(dataSource: ProductRemoteDataSourceImpl, authToken: String): Any? {
        return dataSource.productApi.getGenresNavList(authToken)
    }
