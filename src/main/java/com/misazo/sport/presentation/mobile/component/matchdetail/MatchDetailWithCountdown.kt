/*
 * Shows a "match starting in" heading above a countdown to a match date. The countdown asks
 * DateTimeUtils for the remaining duration once per date. If that duration holds at least one day,
 * it shows a single day card. Otherwise it keeps a mutable state that a LaunchedEffect rewrites
 * from the clock each second, and shows that state as hours, minutes and seconds cards. All values
 * are drawn by one fixed-size card composable, and the time parts are zero-padded to two digits.
 */
package com.misazo.sport.presentation.mobile.component.matchdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.misazo.sport.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.util.datetime.DateTimeUtils
import com.misazo.ui.util.datetime.DateTimeUtils.getCountDownTimeModel
import com.misazo.ui.util.datetime.DateTimeUtils.getDuration

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.delay

@Composable
fun MatchDetailWithCountdown(date: Date?) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.match_starting_in),
            color = MonomaxColor.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MonomaxTextStyle.h5Bold
        )

        MatchDetailCountdownComponent(date = date)

    }
}

/**
 * Chooses between a static day count and a ticking clock, based on the days part of the remembered
 * duration.
 */
@Composable
private fun MatchDetailCountdownComponent(date: Date?) {

    val duration = remember(date) {
        // Recomputed whenever date changes, so a date that arrives later is picked up here.
        // A null date gives 0, which takes the hours/minutes/seconds branch below.
        date?.let { date.getDuration(DateTimeUtils.getCurrentDateTime()) } ?: 0L
    }

    // Because duration changes only when date changes, the day count shown in the days branch is
    // not refreshed while it stays on screen.
    val days = remember(duration) {
        duration.getCountDownTimeModel().days
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        if (days > 0) {
            MatchDetailCountdownItem(
                value = duration.getCountDownTimeModel().days.toString(),
                label = stringResource(
                    id = if (days == 1L) R.string.day else R.string.days
                )
            )
        } else {

            // A new state holder is created whenever duration changes, so a new date restarts the
            // ticking from a fresh value.
            val currentDuration = remember(duration) {
                mutableLongStateOf(duration)
            }

            // Refresh the remaining time every second until the start date is reached
            LaunchedEffect(key1 = currentDuration.longValue) {
                // A value of 0 or below, which includes a null date, schedules nothing, so the
                // cards keep showing that value.
                if (currentDuration.longValue <= 0) return@LaunchedEffect

                // The key is the ticking value itself, so each write triggers recomposition and
                // restarts this effect. In practice, each launch waits about a second, stores a
                // fresh value and is then replaced by a new launch.
                do {
                    delay(1000L)

                    // Reading the clock again, instead of subtracting a fixed step, keeps the
                    // display tied to real time even when the delay runs late.
                    val remaining = date?.let {
                        date.getDuration(DateTimeUtils.getCurrentDateTime())
                    } ?: 0L

                    currentDuration.longValue = remaining
                } while (currentDuration.longValue > 0)
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                MatchDetailCountdownItem(
                    value = currentDuration.longValue.getCountDownTimeModel().hours.toTwoDigitString(),
                    label = stringResource(id = R.string.hours)
                )
                MatchDetailCountdownItem(
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
                    value = currentDuration.longValue.getCountDownTimeModel().minutes.toTwoDigitString(),
                    label = stringResource(id = R.string.minutes)
                )
                MatchDetailCountdownItem(
                    value = currentDuration.longValue.getCountDownTimeModel().seconds.toTwoDigitString(),
                    label = stringResource(id = R.string.seconds)
                )
            }
        }
    }
}

/**
 * Pads to at least two digits, so 7 becomes "07" while 123 stays "123". Locale.ENGLISH keeps the
 * digits ASCII.
 */
private fun Long.toTwoDigitString(): String {
    return String.format(Locale.ENGLISH, "%02d", this)
}

@Composable
private fun MatchDetailCountdownItem(
    modifier: Modifier = Modifier,
    value: String,
    label: String
) {
    // The caller's modifier comes before the size, so the middle card's horizontal padding adds
    // space outside its 64dp width.
    Card(
        modifier = modifier
            .width(64.dp)
            .height(48.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MonomaxColor.tertiary,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value,
                color = MonomaxColor.textWhiteSecondary,
                style = MonomaxTextStyle.h4Bold
            )

            Text(
                text = label,
                color = MonomaxColor.textWhiteSecondary,
                style = MonomaxTextStyle.h6Normal
            )
        }
    }
}
