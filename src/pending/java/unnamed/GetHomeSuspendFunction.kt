/*
 * Exposes the data source API's home request as a callable suspend operator.
 */
package unnamed

class GetHomeSuspendFunction(
    private val dataSource: HomeRemoteDataSourceImpl,
) {

    suspend operator fun invoke(): ApiResult<Section> {
        return dataSource.api.getHome()
    }
}
