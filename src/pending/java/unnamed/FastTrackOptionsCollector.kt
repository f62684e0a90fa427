/*
 * Turns each emitted options resource into a change on the activity: a loading screen, the options
 * screen, or a short toast and then closing the activity. The content details given at
 * construction are only passed through to the options screen.
 */
package unnamed

import android.widget.Toast
import androidx.activity.compose.setContent
import com.misazo.player.R
import com.misazo.product.presentation.mobile.fasttrack.MBPlayerFastTrackActivity
import kotlinx.coroutines.flow.FlowCollector

class FastTrackOptionsCollector(
    private val activity: MBPlayerFastTrackActivity,
    private val contentId: String,
    private val contentTitle: String,
    private val contentType: String
) : FlowCollector<Resource<List<FastTrackOption>>?> {
    override suspend fun emit(value: Resource<List<FastTrackOption>>?) {
        when (value) {
            is Resource.Loading -> {
                activity.setContent { FastTrackLoadingScreen() }
            }

            is Resource.Success -> {
                // A null response is treated like an empty list, so it also ends with the
                // load-failed toast and finish.
                val fastTrackOptions = value.response ?: emptyList()
                if (fastTrackOptions.isNotEmpty()) {
                    activity.setContent {
                        FastTrackOptionsScreen(fastTrackOptions, contentId, contentTitle, contentType, activity)
                    }
                } else {
                    Toast.makeText(activity, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
            }

            is Resource.Failure -> {
                // Falls back to the generic load-failed text when the error body or its message is
                // null.
                val error = value.errorModel.body?.message ?: activity.getString(R.string.general_load_failed)
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                activity.finish()
            }

            // A null emission leaves the current content as it is.
            null -> Unit
        }
    }
}
