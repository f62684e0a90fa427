/*
 * Draws the live-stream overlay as three independently aligned layers in one full-size box: a top
 * bar, the central controls and a bottom row. Every value comes from the parameters, and the view
 * only maps them to icons and a loading flag and forwards clicks. The LIVE badge text and the
 * Widevine label are RowScope lambdas, run inside the bottom row.
 */
package com.misazo.player.presentation.mobile.component.control.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.misazo.player.domain.util.PlayerUtils
import com.misazo.player.domain.util.CasterUtils
import com.misazo.player.presentation.mobile.component.PlayerState
import com.misazo.player.presentation.mobile.component.control.component.main.CommonCentralPlayerControlView
import com.misazo.player.presentation.mobile.component.control.component.main.CommonPlayerControlTopBar
import com.misazo.ui.R
import com.misazo.ui.compose.component.button.CommonIconButton
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/**
 * The fixed text, with 4dp side padding that gives the badge background its margins.
 */
internal val liveLabelContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "LIVE",
        modifier = Modifier.padding(horizontal = 4.dp),
        color = MonomaxColor.onPrimary,
        style = MonomaxTextStyle.subTextBold,
    )
}

/**
 * Calls PlayerUtils.getWidevineLevel() on every recomposition of the bottom row and shows whatever
 * it returns.
 */
internal val widevineLevelContent: @Composable RowScope.() -> Unit = {
    Text(
        text = PlayerUtils.getWidevineLevel(),
        modifier = Modifier.padding(horizontal = 8.dp),
        color = MonomaxColor.onPrimary,
        style = MonomaxTextStyle.subTextNormal,
    )
}

/**
 * The live overlay: top bar, central play/pause (previous and next beside it when given) and a
 * bottom row with the volume toggle, the LIVE label and the Widevine level. No seek bar.
 */
@Composable
fun LivePlayerControlView(
    title: String,
    playerState: PlayerState,
    isPlaying: Boolean,
    isBuffering: Boolean,
    onBack: () -> Unit,
    onPlay: () -> Unit,
    isMuted: Boolean,
    onOffVolume: () -> Unit,
    onPrevious: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
) {
    // The context is needed only for the cast check in the top bar.
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        // Casting availability is re-checked on each recomposition and decides whether the
        // media-route button is shown.
        CommonPlayerControlTopBar(
            modifier = Modifier.align(Alignment.TopCenter),
            title = title,
            showMediaRoute = CasterUtils.checkToCanCast(context),
            onBack = onBack
        )
        // Loading is shown when either flag holds; for example, isBuffering false with
        // PlayerState.Loading still shows loading. Previous and next fill the seek slots and stay
        // null when not given.
        CommonCentralPlayerControlView(
            modifier = Modifier.align(Alignment.Center),
            isPlaying = isPlaying,
            isLoading = isBuffering || playerState is PlayerState.Loading,
            onPlay = onPlay,
            onSeekBackward = onPrevious,
            onSeekForward = onNext
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(MonomaxColor.bottomToTopBlackGradient),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon follows isMuted, so it changes only after the caller toggles that flag in
            // response to onOffVolume.
            CommonIconButton(
                iconId = if (isMuted) R.drawable.ic_volume_off_24 else R.drawable.ic_volume_on_24,
                onClick = onOffVolume
            )
            // The nested row wraps the LIVE text in a 4dp-rounded background in the negative
            // status color.
            Row(
                modifier = Modifier.background(MonomaxColor.uiStatusNegative, RoundedCornerShape(4.dp)),
                content = liveLabelContent
            )
            // Invoked directly, because the lambda is a RowScope extension and this Row supplies
            // that scope.
            widevineLevelContent()
        }
    }
}
