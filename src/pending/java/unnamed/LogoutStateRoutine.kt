/*
 * Resets the logout state by posting an empty API result.
 */
package unnamed

suspend fun MonomaxMainViewModel.logoutStateRoutine() {
    _logoutState.post(ApiResult.Empty)
}
