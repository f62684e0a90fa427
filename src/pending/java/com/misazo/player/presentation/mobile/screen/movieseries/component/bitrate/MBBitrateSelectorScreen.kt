package com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.misazo.player.R
import unnamed.ColorValue
import unnamed.Text
import unnamed.Typography

/**
 * Label for the bitrate row action that dismisses the selector, using the localized Cancel string.
 */
@Composable
private fun RowScope.cancelButton() {
    Text(stringResource(R.string.Cancel), color = ColorValue.buttonLabel, style = Typography.buttonLabel)
}

/**
 * Label for the bitrate row action that confirms the chosen bitrate, using the localized Apply
 * string.
 */
@Composable
private fun RowScope.applyButton() {
    Text(stringResource(R.string.Apply), color = ColorValue.buttonLabel, style = Typography.buttonLabel)
}
