/*
 * Coroutine block that reads the profile state, casts it to ResultState and passes it to the
 * activity's handleResultState, with a ProductResultCallback built from the navigator, the
 * activity and the seller profile state.
 */
package unnamed

import com.misazo.product.presentation.mobile.MBProductMainActivity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as vfb

class NavigateResultContinuation(
    val activity: MBProductMainActivity,
    val profile: vfb<*>,
    val navigator: DownloadViewModel,
    val sellerProfile: vfb<SellerProfile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unchecked cast: a null value or one of any other type throws ClassCastException.
        val result = profile.value as ResultState<*>
        activity.handleResultState(
            result = result,
            onSuccess = ProductResultCallback(navigator, activity, sellerProfile)
        )
    }
}
