/*
 * Builds the seek row of the mobile player controls from Material 3 parts, restyled through the
 * shared thumb and track lambdas. The composable keeps no state of its own. Position and duration
 * come from the caller, and each click or drag is only forwarded. The thumb therefore moves only
 * when the caller updates position after onSeekChange. Both times are formatted with formatMinSec,
 * and the slider works in the same millisecond units as the times.
 */
package com.misazo.player.presentation.mobile.component.control.component.seekbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misazo.ui.R
import com.misazo.ui.compose.component.button.CommonIconButton
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.util.datetime.DateTimeUtils.formatMinSec
import com.misazo.ui.compose.theme.MonomaxColor

// Seekbar thumb: a plain 16dp circle.
@OptIn(ExperimentalMaterial3Api::class)
internal val seekbarThumbContent: @Composable (SliderState) -> Unit = {
    Box(
        modifier = Modifier
            .size(16.dp)
            .background(MonomaxColor.onPrimary, CircleShape),
    )
}

// Seekbar track: 4dp high, no stop indicator and no gap around the thumb.
@OptIn(ExperimentalMaterial3Api::class)
internal val seekbarTrackContent: @Composable (SliderState) -> Unit = { sliderState ->
    SliderDefaults.Track(
        sliderState = sliderState,
        modifier = Modifier.height(4.dp),
        colors = SliderDefaults.colors().copy(
            inactiveTrackColor = MonomaxColor.onSurfaceVariant,
        ),
        drawStopIndicator = null,
        thumbTrackGapSize = 0.dp,
    )
}

/**
 * Back-to-start, position, the seek slider over 0..[duration] (ms), duration and the full-width
 * toggle in one row; the slider reports each new position while dragged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonPlayerSeekbar(
    modifier: Modifier = Modifier,
    duration: Long,
    position: Long,
    isSeekable: Boolean,
    onSeekChange: (Float) -> Unit,
    onBackToStart: () -> Unit,
    onDisplayFullWidth: () -> Unit,
) {
    // Only the slider carries weight(1f), so the buttons and time texts keep their natural widths
    // and the slider fills whatever is left.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only forwards the click; moving playback to zero is left to the caller.
        CommonIconButton(iconId = R.drawable.icon_replay, onClick = onBackToStart)
        // Shows the position passed in, so while dragging it changes only as fast as the caller
        // feeds new positions back.
        Text(text = position.formatMinSec(), color = MonomaxColor.onPrimary, style = MonomaxTextStyle.subTextNormal)
        // The slider is controlled: value comes from position, and onValueChange hands out the raw
        // float, for example 90000f for 1:30, without changing position itself. When isSeekable is
        // false, drags are ignored. Coercing the duration means a negative duration such as -1
        // gives the range 0f..0f instead of an inverted one.
        Slider(
            value = position.toFloat(),
            onValueChange = onSeekChange,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            enabled = isSeekable,
            valueRange = 0f..duration.coerceAtLeast(0L).toFloat(),
            thumb = seekbarThumbContent,
            track = seekbarTrackContent,
        )
        // Shows the raw duration, not the coerced value used for the slider range.
        Text(text = duration.formatMinSec(), color = MonomaxColor.onPrimary, style = MonomaxTextStyle.subTextNormal)
        CommonIconButton(iconId = R.drawable.ic_aspect_fit, onClick = onDisplayFullWidth)
    }
}
