/*
 * Runs the fast-track options collection inside repeatOnStarted for the given activity, passing
 * the content details through unchanged.
 */
package unnamed

import com.misazo.product.presentation.mobile.fasttrack.MBPlayerFastTrackActivity

suspend fun fastTrackOptionsCoroutine(activity: MBPlayerFastTrackActivity, contentId: String, contentTitle: String, contentType: String) {
    repeatOnStarted(activity) {
        activity.collectFastTrackOptions(contentId, contentTitle, contentType)
    }
}
