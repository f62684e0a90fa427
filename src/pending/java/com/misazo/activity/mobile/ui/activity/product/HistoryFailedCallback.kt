/*
 * Wraps the activity as a String-to-Unit function that passes each history-load error string to
 * it.
 */
package com.misazo.activity.mobile.ui.activity.product


class HistoryFailedCallback(private val activity: MBMovieGridListActivity) : ((String) -> Unit) {
    override fun invoke(ex: String) {
        activity.onLoadHistoryFailed(ex)
    }

}
