/*
 * Shows a full-screen overlay after a live match ends, fading in and out with visible. When
 * upcoming matches exist, it counts down from ten seconds and shows the remaining seconds in the
 * title. At zero it calls onNextStream with the first item's id and content type. Tapping any item
 * in the horizontal list calls the same callback at once. With an empty list it shows only the
 * ended message and a Back button, and the close icon always calls onDismiss.
 */
package com.misazo.player.presentation.mobile.component.next

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.misazo.player.domain.model.MatchLiveNextUiModel
import com.misazo.ui.R
import com.misazo.ui.compose.component.button.CommonButton
import com.misazo.ui.compose.component.button.CommonIconButton
import com.misazo.ui.compose.component.sport.home.SportHomeMatchItem
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import com.misazo.ui.model.sport.MatchContentType

import kotlinx.coroutines.delay

/**
 * Given in milliseconds; the title divides by 1000, so it shows 10 down to 0.
 */
private const val NEXT_DURATION = 10 * 1000L
@Composable
fun MatchLiveNextView(
    items: List<MatchLiveNextUiModel>,
    visible: Boolean,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onNextStream: (Int, String) -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // This is remembered inside the animated content, so when the overlay hides and its
        // content leaves composition, showing it again restarts at NEXT_DURATION.
        val timeLeft = remember { mutableLongStateOf(NEXT_DURATION) }

        // The effect exists only in this branch, so items.first() below always has an element; if
        // the list becomes empty, the effect leaves composition and its coroutine is cancelled.
        if (items.isNotEmpty()) {
            // The effect is keyed on timeLeft, so each 1000 ms decrement restarts it: the running
            // effect ends after its step and a new one starts, doing one step per recomposition. When
            // timeLeft reaches 0 the new effect skips the loop and calls onNextStream once with
            // the first item.
            LaunchedEffect(
                key1 = timeLeft.longValue,
                block = {
                    while (timeLeft.longValue > 0) {
                        delay(1000)
                        // From 10000 the steps go 9000, 8000 … 0, ten relaunches in all, so the
                        // automatic switch happens about ten seconds after the overlay first
                        // appears.
                        timeLeft.longValue -= 1000
                        return@LaunchedEffect
                    }
                    // Go to next Stream
                    val nextStreamData = items.first().data
                    onNextStream(
                        nextStreamData.id,
                        nextStreamData.contentType ?: MatchContentType.LIVE.nameValue
                    )
                }
            )
        }

        // The empty click handler with no indication swallows taps on the dimmed background, so
        // they do not reach the player beneath and show no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MonomaxColor.backgroundTransparency)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {} // Consume Click
                )
        ) {
            // Dismissing does not touch timeLeft; the countdown stops only if the caller hides the
            // overlay or empties the list.
            CommonIconButton(
                modifier = Modifier
                    .padding(24.dp)
                    .align(Alignment.TopStart),
                iconId = R.drawable.ic_close_filled_32,
                contentDescription = "close",
                onClick = onDismiss,
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // timeLeft only moves in whole 1000 ms steps, so the integer division is exact,
                // e.g. 7000 gives "7".
                TitleSection(
                    showNext = items.isNotEmpty(),
                    seconds = (timeLeft.longValue / 1000).toString()
                )
                if (items.isNotEmpty()) {
                    // A tap here calls onNextStream directly, skipping whatever remains of the
                    // countdown.
                    MatchLiveNextListSection(
                        items = items,
                        onItemClick = onNextStream
                    )
                } else {
                    // With no items no countdown runs, so Back is the only way forward besides the
                    // close icon.
                    CommonButton(
                        modifier = Modifier.width(256.dp),
                        buttonText = stringResource(id = R.string.Back),
                        onClick = onBack,
                    )
                }
            }
        }
    }
}

@Composable
private fun TitleSection(
    showNext: Boolean,
    seconds: String = "",
) {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.live_has_ended),
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h3Bold,
        )
        if (showNext) {
            // The number is joined between two separate string resources with spaces, for example
            // "<prefix> 7 <seconds>".
            Text(
                text = stringResource(R.string.next_live_will_started_in) + " $seconds " + stringResource(R.string.seconds),
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h4Normal
            )
        }
    }
}

/**
 * Each item's click sends its data id and data.contentType, falling back to the LIVE nameValue
 * when null, matching the automatic path above.
 */
@Composable
private fun MatchLiveNextListSection(
    items: List<MatchLiveNextUiModel>,
    onItemClick: (id: Int, contentType: String) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 26.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The item receives the model's own contentType and layoutType, which are separate from
        // the data.contentType used for the callback.
        items(items) { model ->
            SportHomeMatchItem(
                item = model.data,
                type = model.layoutType,
                contentType = model.contentType,
                onClick = {
                    onItemClick(
                        model.data.id,
                        model.data.contentType ?: MatchContentType.LIVE.nameValue
                    )
                },
            )
        }
    }
}
