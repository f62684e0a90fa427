/*
 * Feeds every profile result collected from a flow into the view model's profile state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector

class AuthViewModel : ViewModel() {
    // Pushes every profile result into the profile state.
    inner class GetProfileCollector : FlowCollector<ApiResult<CustomerProfile>> {
        override suspend fun emit(value: ApiResult<CustomerProfile>) {
            // No result kind is filtered out here.
            _profileData.update(value)
        }
    }
}
