/*
 * Bundles a player model, playback settings, the ExoPlayer, image loading and the screen's
 * callbacks into one object that Compose can call as a composable function, taking a Composer and
 * an integer of change flags.
 */
package com.misazo.player.presentation.mobile.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import coil.ImageLoader
import com.misazo.player.domain.model.PlayerModel

/**
 * Every value is fixed at construction, so a new instance is needed whenever any argument changes;
 * onLoadImage turns a String into the ImageLoader to use for it.
 */
class MonomaxContent(
    private val model: PlayerModel,
    private val index: Int,
    private val speed: Float,
    private val title: String,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val player: ExoPlayer,
    private val onTap: () -> Unit,
    private val onReset: (Int) -> Unit,
    private val onBack: (Int) -> Unit,
    private val onAction: (Int) -> Unit,
    private val onLike: (Int) -> Unit,
    private val onInquiry: () -> Unit,
    private val onStartPlay: () -> Unit,
    private val onChangeScreen: () -> Unit,
    private val onLoadImage: (String) -> ImageLoader,
    private val toolbarAction: Int,
    private val exitFullScreen: Int,
    private val exitAction: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
    }
}
