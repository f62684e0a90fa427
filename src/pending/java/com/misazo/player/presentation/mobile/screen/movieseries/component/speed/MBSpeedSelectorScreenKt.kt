/*
 * Provides ready-made composable lambdas for the Cancel and Apply buttons in the speed selector.
 * Each lambda runs in a BoxScope and calls a helper that draws a localized label using the shared
 * button text color and style.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.speed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.misazo.player.R
import unnamed.buttonTextColor
import unnamed.buttonTextStyle

internal object MBSpeedSelectorScreenKt {

    /**
     * Because this is a val in an object, the same lambda instance is reused every time it is
     * passed as button content.
     */
    val cancelButtonLambda: @Composable (BoxScope.() -> Unit) =
        @Composable {
            cancelButtonContent()
        }

    val applyButtonLambda: @Composable (BoxScope.() -> Unit) =
        @Composable {
            applyButtonContent()
        }

    @Composable
    fun BoxScope.cancelButtonContent() {
        Text(text = stringResource(R.string.Cancel), color = buttonTextColor, style = buttonTextStyle)
    }

    @Composable
    fun BoxScope.applyButtonContent() {
        Text(text = stringResource(R.string.Apply), color = buttonTextColor, style = buttonTextStyle)
    }
}
