package com.misazo.player.presentation.mobile.component.control.component.main

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misazo.ui.R
import com.misazo.ui.compose.component.GeometricProgressComposeView
import com.misazo.ui.compose.component.button.CommonIconButton

/**
 * Play/pause in the centre, the loading view in its place while loading; the side buttons show
 * only when their callbacks are given.
 */
@Composable
fun CommonCentralPlayerControlView(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    isLoading: Boolean,
    onPlay: () -> Unit,
    onSeekBackward: (() -> Unit)? = null,
    onSeekForward: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onSeekBackward != null) {
            CommonIconButton(iconId = R.drawable.ic_backward_48, onClick = onSeekBackward)
            Spacer(Modifier.width(80.dp))
        }

        if (isLoading) {
            GeometricProgressComposeView()
        } else {
            CommonIconButton(
                iconId = if (isPlaying) R.drawable.ic_pause_32 else R.drawable.ic_play_32,
                onClick = onPlay
            )
        }

        if (onSeekForward != null) {
            Spacer(Modifier.width(80.dp))
            CommonIconButton(iconId = R.drawable.ic_upward_48, onClick = onSeekForward)
        }
    }
}
