/*
 * Holds three fixed composable lambdas for the live TV home grid: a header row with an icon and
 * the channels title, a "LIVE" text badge, and a full-width footer divider. Each is a val in an
 * object, so every caller shares one lambda instance instead of building a new one on each
 * recomposition. The header and footer take a LazyGridItemScope receiver and are passed as grid
 * item content. The badge takes a ColumnScope receiver, so it can only be called inside a Column.
 */
package com.misazo.livetv.presentation.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.misazo.ui.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

import androidx.compose.foundation.layout.ColumnScope

internal object ComposableSingletonsLiveTVHomeContent {
    internal val SectionHeader: @Composable LazyGridItemScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 24dp icon and the title's 8dp start padding set the spacing, and the row centers
            // both vertically.
            Image(
                painter = painterResource(R.drawable.ic_live_tv),
                contentDescription = "channel_live_tv",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(R.string.channels),
                modifier = Modifier.padding(start = 8.dp),
                style = MonomaxTextStyle.h5Bold,
                color = MonomaxColor.onPrimary,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The 16dp horizontal and 4dp vertical padding set the badge's size around its text.
     */
    internal val ChannelBadge: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "LIVE",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = MonomaxTextStyle.subTextNormal,
            color = MonomaxColor.textWhiteSecondary,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The 16dp top padding leaves a gap between the last row and the line that closes the section.
     */
    internal val SectionFooter: @Composable LazyGridItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            thickness = 1.dp,
            color = MonomaxColor.disabled
        )
    }
}
