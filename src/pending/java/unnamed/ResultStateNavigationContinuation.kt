/*
 * Reads the current result from the Compose state and passes it to the activity's result handler,
 * with a navigation action built from the navigator, activity and profile state as onSuccess.
 */
package unnamed

import com.misazo.product.presentation.mobile.MBProductMainActivity
import androidx.compose.runtime.MutableState as vfb

private suspend fun handleNavigationResult(
    activity: MBProductMainActivity,
    resultState: vfb<Result2<*>?>,
    navigator: DownloadViewModel,
    profileState: vfb<ProfileRecord>
) {
    val value = resultState.value
    activity.handleResultState(
        value,
        onSuccess = ProductNavigationAction(navigator, activity, profileState, 1)
    )
}
