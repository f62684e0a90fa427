/*
 * Mutable record pairing a history entry's IDs with its poster, title, latest episode and optional
 * progress.
 */
package com.misazo.activity.api.model

data class HistoryPosterElement(
    var posterUrl: String,
    var movieID: Int,
    var historyID : Int,
    var progress: ProgressElement?,
    var latest_ep: Int,
    var title: String
)
