/*
 * Draws the row used as the content of a back button: a back-arrow image followed by the localized
 * "Back" label. Both items are centered vertically, with dimension-resource padding and spacing.
 * It is a BoxScope extension, so it can only be called inside a Box, but the Row does not use any
 * Box alignment.
 */
package com.misazo.player.presentation.tv.screen.movieseries.component.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.misazo.player.R
import unnamed.ChipTokens
import unnamed.TextStyleDefaults

@Composable
fun BoxScope.BackButtonContent() {
    Row(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dimen_16)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_8)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description. Accessibility services therefore skip it, and the
        // Text label alone names the action.
        Image(
            painter = painterResource(R.drawable.baseline_arrow_back_24),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.Back),
            color = ChipTokens.contentColor,
            style = TextStyleDefaults.labelStyle,
        )
    }
}
