/*
 * Renders the VOD detail screen from a flow of Resource values. It shows the progress bar while
 * loading, fills in the thumbnail, title, region, publish date and duration on success, and opens
 * an error dialog on failure. On success or failure the progress bar is hidden first, but all
 * other view updates are skipped once the activity is finishing or destroyed.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class VodDetailCollector<T>(private val activity: TVVODDetailActivity) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the flow emits anything other than a
        // Resource.
        val result = value as Resource<*>
        AppLogger.instance.debug("VOD Detail match =====> $result")
        when (result) {
            is Resource.Success<*> -> {
                // A success with a null response leaves the progress bar visible and the views
                // unchanged.
                val result2 = result.response as SessionInfo?
                if (result2 != null) {
                    activity.progressBar.visibility = View.GONE
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val searchRequest = com.bumptech.glide.a.b(activity).d(activity)
                        val thumbnail = activity.thumbnail
                        val requestBuilder = w3e(searchRequest.a, searchRequest, Drawable::class.java, searchRequest.b)
                            .K(thumbnail)
                            .w() as w3e<Drawable>
                        (com.bumptech.glide.a.e(activity.thumbnail)
                            .d(result2.signature)
                            .M(vr4.b())
                            .h(2131231715) as w3e<Drawable>)
                            .L(requestBuilder)
                            .J(activity.thumbnail)
                        activity.titleText.setText(result2.label ?: "")
                        activity.dateText.setText(result2.region ?: "")
                        val formattedDate = DateTimeUtils.formatDate(activity, result2.publishTime)
                        activity.statusText.setText(formattedDate ?: "")
                        // endTime is read as a count of seconds and split into hours, minutes and
                        // seconds; for 3725 that gives 1, 2 and 5.
                        val num = result2.endTime.toInt()
                        val hours = num / 3600
                        val minutes = num % 3600 / 60
                        val seconds = num % 60
                        val minutesText = if (minutes < 10) "0$minutes" else minutes.toString()
                        val secondsText = if (seconds < 10) "0$seconds" else seconds.toString()
                        // Minutes and seconds are zero-padded to two digits and hours are shown
                        // only when non-zero, so 3725 becomes "1:02:05" and 125 becomes "02:05".
                        activity.scoreText.setText(
                            if (hours == 0) "$minutesText:$secondsText" else "$hours:$minutesText:$secondsText"
                        )
                    }
                }
            }
            is Resource.Failure -> {
                val errorModel = result.errorModel
                activity.progressBar.visibility = View.GONE
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // A notice in the error body is shown in the TV alert dialog; without one, a
                    // generic full-screen error with a fixed string resource is shown.
                    val apiNotice: ApiNotice? = errorModel.body?.error
                    if (apiNotice != null) {
                        val fragmentManager = activity.supportFragmentManager
                        TVErrorAlertDialog(isTv = true, error = apiNotice)
                            .show(fragmentManager, "TVErrorAlertDialog")
                    } else {
                        val fragmentManager2 = activity.supportFragmentManager
                        TVErrorDialogFullScreen.newInstance(message = activity.getString(2132017633))
                            .show(fragmentManager2, "TVErrorDialogFullScreen")
                    }
                }
            }
            is Resource.Loading -> {
                activity.progressBar.visibility = View.VISIBLE
                activity.progressBar.animate()
            }
        }
    }
}
