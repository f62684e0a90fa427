/*
 * Suspending AuthViewModel extension that hands ApiResult.Empty to _profileData through its k
 * member.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun AuthViewModel.requestProfile(collector: FlowCollector<ApiResult<CustomerProfile>>) {
    _profileData.k(ApiResult.Empty)
}
