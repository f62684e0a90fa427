/*
 * Stamps the request time, runs the use case, and posts its w16.l result, or an error on null or
 * any exception.
 */
package unnamed

internal suspend fun TVSportHomeViewModel.emergencyStatus() {
    val statusResult = emergencyStatusResult
    try {
        // Set before executing, so failed attempts are also timestamped.
        emergencyStatusRequestedAt = System.currentTimeMillis()
        val useCase = emergencyStatusUseCase
        val status = w16.l(useCase.execute())
        if (status != null) {
            statusResult.k(status)
            return
        }
        statusResult.k(ApiResult.Error(WrappedFailure()))
    } catch (e1: Exception) {
        statusResult.k(ApiResult.Error(WrappedFailure()))
    }
}
