/*
 * Renders the detail view of one match from a MatchDetailUiModel: a header row with the home and
 * away team logos around a status indicator, a body chosen by match status, and a full-width watch
 * button at the bottom. MBMatchDetailScreen passes the model's status and liveStartTime down to
 * private composables, and each one branches on MatchStatus in its own when expression. The button
 * is enabled only for LIVE and SUSPENDED, and a click reports the model's matchId through onClick.
 * STUDIO produces no status indicator and no body.
 */
package com.misazo.sport.presentation.mobile.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.misazo.data.config.util.AppLanguage
import com.misazo.sport.R
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.presentation.mobile.component.MatchStatusType
import com.misazo.sport.presentation.mobile.component.MatchStatusView
import com.misazo.sport.presentation.mobile.component.SportLogo
import com.misazo.sport.presentation.mobile.component.matchdetail.MatchDetailWithCountdown
import com.misazo.sport.presentation.mobile.component.matchdetail.MatchDetailWithDescription
import com.misazo.ui.compose.component.button.CommonButton
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.model.sport.MatchStatus
import com.misazo.ui.util.datetime.DateTimeUtils.convertToDateString
import com.misazo.ui.util.datetime.DateTimeUtils.convertToTimeString
import java.util.Date

/**
 * Entry point of the screen; onClick receives the match id, not the model.
 */
@Composable
fun MBMatchDetailScreen(
    model: MatchDetailUiModel,
    onClick: (Int) -> Unit,
) {
    // remember is keyed on the model, so a new model passed on recomposition replaces the
    // remembered one.
    val data = remember(model) { model }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MonomaxColor.surfaceContainerHighest),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height left after the footer button is measured,
        // which keeps the button pinned to the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MBMatchDetailHeader(model = data)
            MBMatchDetailBody(
                status = data.matchStatus,
                date = data.liveStartTime,
            )
        }
        // The button gets the matchId from the remembered data, which follows the current
        // model.
        MatchDetailFooterButton(
            status = data.matchStatus,
            onClick = { onClick(data.matchId) },
        )
    }
}

@Composable
private fun MBMatchDetailHeader(
    model: MatchDetailUiModel,
) {
    // The two logos and the status each take weight 1f, and the two 8dp spacers are fixed. For
    // example, a 360dp screen minus 32dp of parent padding gives a 328dp row, and (328 - 16) / 3
    // leaves 104dp for each of the three children.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SportLogo(
            modifier = Modifier.weight(1f),
            logoUrl = model.homeTeam.logoUrl,
            name = model.homeTeam.name,
        )
        Spacer(modifier = Modifier.width(8.dp))

        // The status is centered vertically inside the Top-aligned row, so it lines up with the
        // middle of the taller logos.
        DisplayMatchStatus(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            status = model.matchStatus,
            date = model.liveStartTime,
        )
        Spacer(modifier = Modifier.width(8.dp))

        SportLogo(
            modifier = Modifier.weight(1f),
            logoUrl = model.awayTeam.logoUrl,
            name = model.awayTeam.name,
        )
    }
}

@Composable
private fun DisplayMatchStatus(
    modifier: Modifier = Modifier,
    status: MatchStatus,
    date: Date? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The when covers every MatchStatus value, so a new status value has to be handled here
        // before this code compiles.
        when (status) {
            MatchStatus.LIVE -> {
                MatchStatusView(type = MatchStatusType.Live)
            }

            MatchStatus.UPCOMING -> {
                // A null date turns into an empty date string, and a null result from
                // convertToTimeString turns into an empty time string. The date is formatted in
                // the device language.
                MatchStatusView(
                    type = MatchStatusType.Upcoming(
                        date = date?.let {
                            it.convertToDateString(
                                locale = AppLanguage.getDeviceLanguage(),
                            )
                        } ?: "",
                        time = date.convertToTimeString() ?: "",
                    ),
                )
            }

            // POSTPONED and CANCELLED use the same Cancelled indicator and differ only in the
            // title string.
            MatchStatus.POSTPONED -> {
                MatchStatusView(
                    type = MatchStatusType.Cancelled(
                        title = stringResource(R.string.postponed),
                        time = date.convertToTimeString() ?: "",
                    ),
                )
            }

            MatchStatus.CANCELLED -> {
                MatchStatusView(
                    type = MatchStatusType.Cancelled(
                        title = stringResource(R.string.cancelled),
                        time = date.convertToTimeString() ?: "",
                    ),
                )
            }

            // A suspended match shows the same Live indicator as LIVE, and its footer button also
            // stays enabled.
            MatchStatus.SUSPENDED -> {
                MatchStatusView(type = MatchStatusType.Live)
            }

            MatchStatus.COMPLETED -> {
                MatchStatusView(type = MatchStatusType.End)
            }

            // For STUDIO the column is still laid out with weight 1f, so the logos keep their
            // positions around an empty gap.
            MatchStatus.STUDIO -> {}
        }
    }
}

@Composable
private fun MatchDetailFooterButton(status: MatchStatus, onClick: () -> Unit) {
    // For any other status the button is still drawn, but it is disabled.
    val enabled = (status == MatchStatus.LIVE || status == MatchStatus.SUSPENDED)
    CommonButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        buttonText = stringResource(R.string.watch_live),
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
private fun MBMatchDetailBody(status: MatchStatus, date: Date? = null) {
    when (status) {
        // LIVE and UPCOMING both show the countdown based on liveStartTime, and that date may be
        // null here.
        MatchStatus.LIVE -> {
            MatchDetailWithCountdown(date = date)
        }

        MatchStatus.UPCOMING -> {
            MatchDetailWithCountdown(date = date)
        }

        MatchStatus.POSTPONED -> {
            MatchDetailWithDescription(title = stringResource(R.string.waiting_for_confirmation_rescheduled))
        }

        MatchStatus.CANCELLED -> {
            MatchDetailWithDescription(title = stringResource(R.string.match_cancelled))
        }

        // SUSPENDED is the only status whose description has a subtitle as well as a title.
        MatchStatus.SUSPENDED -> {
            MatchDetailWithDescription(
                title = stringResource(R.string.match_suspended),
                subtitle = stringResource(R.string.live_broadcast_will_continue),
            )
        }

        MatchStatus.COMPLETED -> {
            // Completed matches have no body content.
        }

        // STUDIO draws no body, the same as COMPLETED.
        MatchStatus.STUDIO -> {}
    }
}
