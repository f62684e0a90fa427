package unnamed

import android.widget.Toast
import com.misazo.product.presentation.tv.upcoming.TVUpcomingActivity

internal class TVUpcomingObserveCoroutine(private val activity: TVUpcomingActivity) {
    suspend fun observe() {
        // Shows every string resource id emitted by the view model as a toast
        activity.runInLifecycle {
            // Each value is a string resource id; the toast shows its text in short duration.
            activity.viewModel.searchHint.collect { Toast.makeText(activity, activity.getString(it), Toast.LENGTH_SHORT).show() }
        }
    }
}
