/*
 * Builds a collector holding this activity and the given content details, then collects the view
 * model's fast-track options flow into it.
 */
package unnamed

import com.misazo.product.presentation.mobile.fasttrack.MBPlayerFastTrackActivity

suspend fun MBPlayerFastTrackActivity.collectFastTrackOptions(contentId: String, contentTitle: String, contentType: String) {
    val fastTrackOptionsCollector = FastTrackOptionsCollector(
        activity = this,
        contentId = contentId,
        contentTitle = contentTitle,
        contentType = contentType
    )
    // collect suspends here until the flow completes or this coroutine is cancelled.
    viewModel.fastTrackOptions
        .collect(fastTrackOptionsCollector)
}
