/*
 * Resets the view model's profile data to the Empty result state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MBMainViewModel.profileSuspendLambdaOne(emit: FlowCollector<Result2<CustomerProfile>>) {
    _profileData.value = Result2.Empty
}
