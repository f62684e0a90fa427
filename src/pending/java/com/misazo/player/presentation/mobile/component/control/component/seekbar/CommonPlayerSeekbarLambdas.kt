/*
 * Defines the track and thumb composables for the player's Material 3 seekbar, each taking the
 * slider's SliderState. The track draws a 4 dp bar whose inactive part uses the theme background
 * color, with no stop indicator and no gap around the thumb. The thumb is a 16 dp box in the
 * theme's primary text color, shaped by ide.a.
 */
package com.misazo.player.presentation.mobile.component.control.component.seekbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.ide

/**
 * copy keeps the default slider colors and replaces only the inactive track color.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val commonPlayerSeekbarTrack: @Composable (SliderState) -> Unit =
    { seekbar ->
        val backgroundColor = AppTheme.colors.background
        SliderDefaults.Track(
            sliderState = seekbar,
            modifier = Modifier.height(4.dp),
            colors = SliderDefaults.colors().copy(inactiveTrackColor = backgroundColor),
            drawStopIndicator = null,
            thumbTrackGapSize = 0.dp,
        )
    }

/**
 * The state argument is ignored, so the thumb looks the same at every position.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val commonPlayerSeekbarThumb: @Composable (SliderState) -> Unit =
    { _ ->
        val color = AppTheme.colors.textPrimary
        Spacer(
            modifier = Modifier
                .size(16.dp)
                .background(color, ide.a),
        )
    }
