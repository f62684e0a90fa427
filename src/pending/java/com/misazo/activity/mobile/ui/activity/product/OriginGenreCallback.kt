/*
 * Wraps the activity as a function taking a MediaItem list, and hands each list it receives
 * straight to the activity.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.MediaItem

/**
 * 原来分类加载成功的回调
 */
class OriginGenreCallback(private val activity: MBMovieGridListActivity) : ((List<MediaItem>) -> Unit) {
    override fun invoke(result: List<MediaItem>) {
        activity.onLoadOriginGenreSuccess(result)
    }

}
