/*
 * Suspend predicate over customer-profile API results, callable as a function value; a success
 * carrying a null profile still passes.
 */
package unnamed

class ProfileCacheSyncCoroutine : suspend (ApiResult<CustomerProfile?>) -> Boolean {

    // True for every result that is not still loading.
    override suspend fun invoke(apiResult: ApiResult<CustomerProfile?>): Boolean {
        return apiResult !is ApiResult.Loading
    }
}
