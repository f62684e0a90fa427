/*
 * Places the given image view into the overlay frame layout of the activity's player view.
 */
package com.misazo.player.presentation.tv.screen.sport

import android.widget.ImageView

internal suspend fun TVMonomaxPlayerActivity.showOverlay(imageView: ImageView) {
    val activity = this
    val playerView = activity.playerView
    // Nothing is added when the overlay frame layout is null.
    playerView.overlayFrameLayout?.addView(imageView)
}
