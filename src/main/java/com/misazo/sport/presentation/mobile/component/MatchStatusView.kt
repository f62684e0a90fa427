/*
 * Renders a centred status block for a match, choosing its content from the MatchStatusType it is
 * given. MatchStatusView only dispatches. Live shows a coloured LIVE badge, and End shows the
 * localised match-ended line. Cancelled and Upcoming both go through DisplayMatchStatus, which
 * puts a title above the time.
 */
package com.misazo.sport.presentation.mobile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misazo.sport.R
import com.misazo.ui.compose.component.TextWithLineThrough
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@Composable
fun MatchStatusView(
    modifier: Modifier = Modifier,
    type: MatchStatusType
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Upcoming passes its date into the title slot. Cancelled passes its own title plus true,
        // so only Cancelled reaches the struck-through time path. The cancelled argument defaults
        // to false, so a caller that omits it gets the large-time layout.
        when (type) {
            is MatchStatusType.Live -> DisplayLiveStatus()
            is MatchStatusType.Cancelled -> DisplayMatchStatus(type.title, type.time, true)
            is MatchStatusType.End -> Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.match_ended),
                color = MonomaxColor.onSurfaceVariant,
                style = MonomaxTextStyle.h4Normal,
                textAlign = TextAlign.Center
            )

            is MatchStatusType.Upcoming -> DisplayMatchStatus(type.date, type.time, false)
        }
    }
}

@Composable
fun DisplayMatchStatus(title: String, time: String, cancelled: Boolean = false) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = title,
            color = MonomaxColor.textWhiteSecondary,
            style = MonomaxTextStyle.h4Normal,
            textAlign = TextAlign.Center
        )

        // A cancelled time goes to TextWithLineThrough, so that component's own styling applies
        // instead of the h1 style used below.
        if (cancelled) {
            TextWithLineThrough(text = time)
        } else {
            Text(
                text = time,
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h1Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun DisplayLiveStatus() {
    // The Box has no size modifier, so its background covers only the padded text. It shows as a
    // small badge, centred by the parent column. The label is a fixed literal, unlike the ended
    // text, which comes from a string resource.
    Box(
        modifier = Modifier.background(MonomaxColor.uiStatusNegative),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "LIVE",
            modifier = Modifier
                .padding(
                    horizontal = 6.dp,
                    vertical = 3.dp
                ),
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h5Bold
        )
    }
}
