package com.misazo.player.presentation.mobile.component.control.component.seekbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppColors

// Seekbar thumb: a plain 16dp circle.
@OptIn(ExperimentalMaterial3Api::class)
internal val seekbarThumbContent: @Composable (SliderState) -> Unit = {
    Box(
        modifier = Modifier
            .size(16.dp)
            .background(AppColors.seekbarThumb, CircleShape),
    )
}

// Seekbar track: 4dp high, no stop indicator and no gap around the thumb.
@OptIn(ExperimentalMaterial3Api::class)
internal val seekbarTrackContent: @Composable (SliderState) -> Unit = { sliderState ->
    SliderDefaults.Track(
        sliderState = sliderState,
        modifier = Modifier.height(4.dp),
        colors = SliderDefaults.colors().copy(
            inactiveTrackColor = AppColors.seekbarInactiveTrack,
        ),
        drawStopIndicator = null,
        thumbTrackGapSize = 0.dp,
    )
}
