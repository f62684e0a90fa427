/*
 * Holds the app's fixed colours and two black vertical gradients as companion members, read as
 * MonomaxColor.primary without creating an instance. Each colour is an ARGB hex literal whose
 * first byte is alpha. The gradients fade between backgroundTransparency and clear, one in each
 * direction, for drawing over images.
 */
package com.misazo.ui.compose.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * # Monomax Color Spec Guide
 * ### Usage
 * `MonomaxColor.primary`
 */
class MonomaxColor {
    /**
     * Companion properties are set once, in order, when the companion is first used.
     */
    companion object {
        val primary = Color(0xFFF15922)
        val secondary = Color(0xFFFF5722)
        val onPrimary = Color(0xFFFFFFFF)
        val surfaceContainerHeight = Color(0XFF242424)
        val onSurfaceVariant = Color(0XFFB0B0B0)
        val disabled = Color(0xFF6B6B6B)
        val uiStatusNegative = Color(0XFFC70000)
        val tertiary = Color(0xFF3A3A3A)
        val surfaceContainerHighest = Color(0xFF121212)
        val surfaceContainer = Color(0xFF333333)
        val textWhiteSecondary = Color(0XFFE7E7E7)
        /**
         * Declared above both gradients because they read this value while the companion
         * initializes.
         */
        val backgroundTransparency = Color(0x99000000) // #99 은 60%에 해당

        /**
         * 위에서 아래로(하향식) gradient
         */
        val topToBottomBlackGradient = Brush.verticalGradient(
            listOf(backgroundTransparency, Color.Transparent)
        )

        /**
         * 아래에서 위로(상향식) gradient
         */
        val bottomToTopBlackGradient = Brush.verticalGradient(
            listOf(Color.Transparent, backgroundTransparency)
        )
    }
}
