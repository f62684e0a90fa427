/*
 * Stores a profile result in the view model's profile data, replacing any earlier value.
 */
package unnamed

internal suspend fun MBMainViewModel.profileStateSuspendLambda(result: Result2<CustomerProfile>) {
    _profileData.value = result
}
