/*
 * Maps each load state onto the activity's list and error views: loading shows placeholder rows,
 * failure shows error text, and success shows the clips or the empty view.
 */
package unnamed

import androidx.core.view.isVisible
import com.misazo.product.R
import com.misazo.product.presentation.tv.shortClips.TVShortClipsListActivity

class ShortClipsStateHandler(
    private val activity: TVShortClipsListActivity,
) {
    fun handle(state: Resource<ShortClipsResponse>) {
        when (state) {
            is Resource.Loading -> {
                activity.setErrorVisible(false)
                activity.focusedState.value = false
                activity.rowsAdapter.clear()
                // Nine placeholder rows are shown while loading; the next success clears them
                // before adding clips.
                repeat(9) {
                    activity.rowsAdapter.add("SKELETON_ITEM")
                }
            }

            is Resource.Failure -> {
                activity.setErrorVisible(true)
                activity.focusedState.value = false
                val errorModel = state.errorModel
                // The server's error title and message are used when present, otherwise the
                // generic string resources.
                activity.titleState.value =
                    errorModel.body?.error?.title
                        ?: activity.getString(R.string.something_when_wrong)
                activity.subtitleState.value =
                    errorModel.body?.error?.message ?: activity.getString(
                        R.string.something_when_wrong_description,
                    )
                activity.binding.emptyView.isVisible = true
            }

            is Resource.Success -> {
                val clips = state.response?.clips
                // A null response, a null clip list or an empty list all clear the list and show
                // the empty view; only this branch sets focusedState to true.
                if (clips.isNullOrEmpty()) {
                    activity.rowsAdapter.clear()
                    activity.setErrorVisible(false)
                    activity.focusedState.value = true
                    activity.binding.emptyView.isVisible = true
                    return
                }
                activity.setErrorVisible(false)
                activity.focusedState.value = false
                activity.binding.emptyView.isVisible = false
                // Clearing before adding replaces rather than appends, so three clips always yield
                // exactly three rows.
                activity.rowsAdapter.clear()
                clips.forEach {
                    activity.rowsAdapter.add(it)
                }
            }
        }
    }
}
