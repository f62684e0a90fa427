/*
 * Renders a live-TV program schedule as a full-height modal bottom sheet, plus the button that
 * toggles it. LiveProgramView shows the sheet only while `show` is true. The sheet has a fixed
 * title, then a scrolling list with a date row and one LiveProgramItem row per entry of
 * `model.programList`. LiveProgramButton only reports taps through onClick, and it turns its arrow
 * a half turn whenever `openLiveProgramState` changes. The caller owns both flags and must update
 * them, because neither composable changes them itself.
 */
package com.misazo.livetv.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.misazo.livetv.R
import com.misazo.livetv.domain.model.ChannelProgramModel
import com.misazo.livetv.domain.model.LiveTVChannelProgramUiModel
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiveProgramView(
    model: LiveTVChannelProgramUiModel,
    show: Boolean,
    onTargetDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The sheet state is remembered outside the `if (show)` block, so it stays alive while the
    // sheet is out of composition and is reused the next time `show` turns true.
    val modalState = rememberModalBottomSheetState()
    // This effect is keyed on `targetValue`, so it restarts each time the target changes. It calls
    // onTargetDismiss as soon as a hide begins, before the hide animation ends. The state starts
    // with a Hidden target, so the effect also calls onTargetDismiss once on first composition.
    LaunchedEffect(modalState.targetValue) {
        if (modalState.targetValue == SheetValue.Hidden) {
            onTargetDismiss()
        }
    }
    // When `show` turns false, the sheet leaves composition at once, and this code runs no hide
    // animation for it.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = {
                onDismissRequest()
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = modalState,
            containerColor = Color(0xFF252C30),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 10.dp,
                            bottom = 10.dp
                        ),
                        text = stringResource(R.string.mb_live_program),
                        color = Color(0xFFE8E8E8),
                        style = MonomaxTextStyle.h5Bold
                    )

                }

                // The date row and the program rows share one lazy list, so the date scrolls away
                // with the programs. Only the title Box above the list stays fixed.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MonomaxColor.surfaceContainerHighest)
                ) {
                    item {
                        // 日期
                        Row(
                            modifier = Modifier.padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Icon(
                                painter = painterResource(com.misazo.ui.R.drawable.icon_calendar_16),
                                contentDescription = "calendar",
                                tint = MonomaxColor.onPrimary
                            )

                            Text(
                                text = model.date,
                                modifier = Modifier.padding(start = 8.dp),
                                color = Color(0xFFE8E8E8),
                                style = MonomaxTextStyle.h5Normal
                            )
                        }
                    }
                    // Adds one row per program, in list order, with no key, so rows are tracked by
                    // position. An empty list leaves only the date row.
                    items(model.programList) { it ->
                        LiveProgramItem(it)
                    }
                }
            }
        }
    }

}

/**
 * Draws one schedule row: the time on the left, a vertical divider, then the title line, up to two
 * lines of description and a bottom divider.
 */
@Composable
fun LiveProgramItem(item: ChannelProgramModel) {

    // `IntrinsicSize.Min` sets the row's height from its tallest child. The VerticalDivider then
    // stretches to that height instead of taking all the height it is offered.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MonomaxColor.surfaceContainer)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.padding(
                start = 8.dp,
                top = 12.dp,
                end = 8.dp,
            ),
            text = item.time,
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.subTextNormal
        )

        VerticalDivider(color = MonomaxColor.disabled)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier=Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only a live program gets the primary-colored Card before its title. The title
                // below uses the same test to switch to the primary color.
                if (item.isLive) {

                    Card(
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MonomaxColor.primary
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 0.dp
                        )
                    ) {

                    }
                }

                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = item.title,
                    color = if (item.isLive)
                        MonomaxColor.primary
                    else
                        MonomaxColor.onPrimary,
                    style = MonomaxTextStyle.h6Normal
                )
            }

            // A long description is cut to two lines and ends with an ellipsis.
            Text(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                text = item.description,
                color = Color(0xFF787879),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MonomaxTextStyle.subTextNormal
            )

            // The divider sits inside the right-hand Column, so it runs under the title and
            // description but not under the time text.
            HorizontalDivider(color = MonomaxColor.disabled)
        }
    }
}


@Composable
fun LiveProgramButton(
    modifier: Modifier = Modifier,
    openLiveProgramState: Boolean,
    onClick: () -> Unit
) {
    // Holds the arrow's angle in degrees. It is remembered, so the angle survives recomposition.
    // It starts at 0, which draws the arrow as the drawable is drawn.
    val rotationState = remember { Animatable(0f) }

    // Runs again on every change of the flag: it animates from the current angle to 180 degrees
    // beyond it, linearly over 100 ms. For example, opening goes from 0 to 180, and closing goes
    // from 180 to 360, so the arrow always turns the same way. If the flag flips mid-turn, the
    // running effect is cancelled and a new one starts. Starting from 90, the new target is 270,
    // and the snap below follows.
    LaunchedEffect(openLiveProgramState) {
        rotationState.animateTo(
            rotationState.value.plus(180f),
            animationSpec = tween(
                durationMillis = 100,
                easing = LinearEasing
            )
        )
        // The snap resets the angle to 180 when open or 0 when closed. Each later turn then starts
        // from one of those two values, and the stored angle does not keep growing. Snapping from
        // 360 to 0 causes no visible jump, because both angles draw the arrow the same way.
        if (openLiveProgramState) {
            rotationState.snapTo(180f)
        } else {
            rotationState.snapTo(0f)
        }
    }


    // The whole card is the tap target, and a tap only calls onClick. The arrow turns only after
    // the caller changes `openLiveProgramState`.
    Card(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = MonomaxColor.surfaceContainerHeight
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            modifier = Modifier.padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(com.misazo.ui.R.drawable.icon_calendar_16),
                contentDescription = "calendar",
                tint = MonomaxColor.onPrimary
            )

            Text(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                text = stringResource(R.string.mb_live_program),
                color = Color(0xFFE8E8E8),
                textAlign = TextAlign.Center,
                style = MonomaxTextStyle.h5Normal
            )

            // The angle is read here during composition, so each animation frame recomposes this
            // Icon with the new rotation.
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .rotate(
                        rotationState.value,
                    ),
                painter = painterResource(com.misazo.ui.R.drawable.ic_dropdown_arrow),
                contentDescription = "calendar",
                tint = MonomaxColor.onPrimary
            )
        }
    }
}
