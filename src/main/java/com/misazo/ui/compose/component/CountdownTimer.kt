package com.misazo.ui.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.util.datetime.DateTimeUtils
import com.misazo.ui.util.datetime.DateTimeUtils.getCountDownTimeString
import kotlinx.coroutines.delay

/**
 * [text] followed by the time left until [matchDate] (days, or hh:mm:ss under a day), counted down
 * once a second until it reaches zero.
 */
@Composable
fun CountdownTimer(
    modifier: Modifier = Modifier,
    text: String,
    matchDate: String,
) {
    val context = LocalContext.current
    var remaining by remember(matchDate) { mutableLongStateOf(DateTimeUtils.getCountDownTimeDuration(matchDate)) }
    LaunchedEffect(matchDate) {
        while (remaining > 0) {
            delay(1000)
            remaining = DateTimeUtils.getCountDownTimeDuration(matchDate)
        }
    }
    Text(
        text = text + remaining.getCountDownTimeString(context),
        modifier = modifier,
        color = MonomaxColor.onPrimary,
        style = MonomaxTextStyle.h6Bold,
    )
}
