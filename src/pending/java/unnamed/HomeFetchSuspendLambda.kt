/*
 * Returns the Result of the service's home v2 fetch unchanged.
 */
package unnamed

internal suspend fun fetchHome1(repository: HomeRemoteDataSourceImpl): Result<ResponseHomeV2> =
    repository.service.fetchHomeV2()
