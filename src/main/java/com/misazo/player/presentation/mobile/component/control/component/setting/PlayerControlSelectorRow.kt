package com.misazo.player.presentation.mobile.component.control.component.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.misazo.ui.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/** The speed, resolution and (when its callback is given) subtitle buttons under the seek bar. */
@Composable
fun PlayerControlSelectors(
    modifier: Modifier = Modifier,
    playbackSpeed: Float?,
    onSpeedClick: () -> Unit,
    onResolutionClick: () -> Unit,
    onSubtitleClick: (() -> Unit)?,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        SelectorButton("${playbackSpeed ?: 1f}x", onSpeedClick)
        SelectorButton(stringResource(R.string.resolutions), onResolutionClick)
        if (onSubtitleClick != null) {
            SelectorButton(stringResource(R.string.Subtitle), onSubtitleClick)
        }
    }
}

@Composable
private fun SelectorButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text, color = MonomaxColor.onPrimary, style = MonomaxTextStyle.h6Bold)
    }
}
