/*
 * Draws a fixed-width rounded card with an info icon beside a title and a message read from string
 * resources, all tinted with one overlay content color; it takes no parameters, so callers only
 * decide where and when it shows.
 */
package com.misazo.player.presentation.tv.screen.sport.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.misazo.player.R
import unnamed.AppTextStyles
import unnamed.ColorValue

// Notification card telling the user that the selected quality is unsupported.
@Composable
fun notificationOverlayContent() {
    // Background is applied before padding, so the rounded fill covers the padded area and the
    // padding insets the row inside it; the fixed width makes long text wrap instead of widening
    // the card.
    Box(
        modifier = Modifier
            .width(dimensionResource(R.dimen.dimen_400))
            .background(
                ColorValue.overlayBackground,
                shape = RoundedCornerShape(dimensionResource(R.dimen.dimen_12))
            )
            .padding(dimensionResource(R.dimen.dimen_16))
    ) {
        // Spacing separates the icon from the text, and vertical centering keeps the icon level
        // with the middle of the text block however many lines it wraps to.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_12)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description makes accessibility services skip the icon and rely on
            // the text beside it.
            Icon(
                painter = painterResource(R.drawable.baseline_info_24),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.dimen_24)),
                tint = ColorValue.overlayContent
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_4)),
                horizontalAlignment = Alignment.Start
            ) {
                // Title and message share one color but use separate text styles, which sets them
                // apart.
                Text(
                    stringResource(R.string.unsupported_quality_title),
                    color = ColorValue.overlayContent,
                    style = AppTextStyles.overlayTitle
                )
                Text(
                    stringResource(R.string.unsupported_quality_message),
                    color = ColorValue.overlayContent,
                    style = AppTextStyles.overlayMessage
                )
            }
        }
    }
}
