/*
 * Passes the current consent result to handleResultState, with navigation to the consent detail
 * destination as the success action.
 */
package unnamed

import androidx.compose.runtime.State
import com.misazo.setting.domain.navigation.ConsentDetail

suspend fun ConsentDetailEffect(
    activityResult: BaseActivity2,
    state: State<Resource<ConsentCollectionResponse?>?>,
    navController: ywb,
    destination: ConsentDetail
) {
    // A null value means there is no result yet, so nothing is handled.
    val resourceState = state.value ?: return
    activityResult.handleResultState(
        resourceState,
        onSuccess = ConsentDetailNavigation(navController, destination)
    )
}
