/*
 * Gives ripples the primary colour at half opacity for the pressed, dragged, focused and hovered
 * states. The file-wide suppression silences error-level deprecation warnings so this RippleTheme
 * implementation compiles.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.misazo.ui.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object MonomaxRipple : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return MonomaxColor.primary
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleAlpha(
            draggedAlpha = 0.5f,
            focusedAlpha = 0.5f,
            hoveredAlpha = 0.5f,
            pressedAlpha = 0.5f
        )
    }
}
