/*
 * Callback through which an owner is asked to show a fast-track dialog.
 */
package com.misazo.activity.tv.presenter

interface EpisodePosterPresenterDelegate {
    fun onFastTrackDialog(fastTrackText: String)
}
