/*
 * Shows a volume icon above a vertical slider that starts at the system stream volume and writes
 * each slider change back to the system. Slider drags update remembered float state, and an effect
 * keyed on that state pushes the value to the stream.
 */
package com.misazo.player.presentation.mobile.component.control.component.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.misazo.ui.R
import com.misazo.ui.compose.component.VerticalSlider
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.util.SystemUtils

@Composable
fun VolumeControls(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        // These reads repeat on every recomposition, but only the first current volume seeds the
        // slider state.
        val minVolume = SystemUtils.getStreamMinVolume(context)
        val maxVolume = SystemUtils.getStreamMaxVolume(context)
        val curVolume = SystemUtils.getStreamVolume(context)
        // Clamping keeps the start inside the slider range, so a reading of 20 with a maximum of
        // 15 starts at 15.
        val volume = remember { mutableFloatStateOf(curVolume.coerceIn(minVolume, maxVolume)) }

        // Push every slider change to the system stream volume
        LaunchedEffect(volume.floatValue) {
            // This also runs on first composition, and toInt truncates, so a slider value of 7.8
            // sets the stream to 7.
            SystemUtils.setStreamVolume(context, volume.floatValue.toInt())
        }

        Icon(
            painterResource(R.drawable.ic_volume_up_24),
            contentDescription = "volume",
            tint = MonomaxColor.onPrimary
        )

        VerticalSlider(
            value = volume.floatValue,
            onValueChange = { volume.floatValue = it },
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(min = 0.dp, max = 120.dp),
            volumeRange = minVolume..maxVolume
        )
    }
}
