/*
 * Vertical brightness control for the player overlay: a light-mode icon above a slider whose 0..1
 * value is seeded from the host activity's window brightness. Each drag updates remembered state,
 * and an effect keyed on that state copies the value into the window's layout attributes, so the
 * screen follows the slider.
 */
package com.misazo.player.presentation.mobile.component.control.component.main

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.misazo.player.R

@Composable
fun BrightnessControlView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .widthIn(min = 0.dp, max = 100.dp)
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        val activity = context as Activity?

        // Initialize current brightness if possible
        val currentBrightness = activity?.let {
            val screenBrightness = it.window.attributes.screenBrightness
            // A negative value means the window follows the system brightness
            if (screenBrightness < 0f) 0.5f else screenBrightness // Default to 50% if no brightness is set
        }

        var brightnessValue by remember {
            // The value is clamped into the slider's 0..1 range, and with no activity the slider
            // starts at 0.
            mutableFloatStateOf(currentBrightness?.coerceIn(0f, 1f) ?: 0f)
        }

        // The window is written only once the user moves the slider, so a window that follows the
        // system brightness keeps following it until then.
        var userMoved by remember { mutableStateOf(false) }

        // The effect runs on first composition and again whenever the value changes, but the write
        // is skipped until a drag has set the flag.
        LaunchedEffect(brightnessValue) {
            activity?.takeIf { userMoved }?.let {
                val layoutParams = it.window.attributes
                layoutParams.screenBrightness = brightnessValue
                // Reassigning the attributes is what makes the window apply the new brightness,
                // since editing the fetched copy alone is not pushed back.
                it.window.attributes = layoutParams
            }
        }

        Icon(
            painter = painterResource(R.drawable.ic_outline_light_mode_24),
            contentDescription = "",
            modifier = Modifier.padding(bottom = 8.dp),
            tint = Color.White
        )

        // Values stay within 0..1, so dragging to the midpoint writes 0.5 as an explicit override
        // of the system level.
        Slider(
            value = brightnessValue,
            onValueChange = { brightnessValue = it; userMoved = true },
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(min = 0.dp, max = 100.dp),
            valueRange = 0f..1f
        )
    }
}
