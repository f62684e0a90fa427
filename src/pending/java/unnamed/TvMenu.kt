/*
 * Renders a collapsible left navigation menu for D-pad input with Jetpack Compose.
 * TVLeftNavigationMenu builds one FocusRequester per menu key, hands that map to the caller, and
 * lays the items out in a vertically centered LazyColumn whose width animates between 84dp and
 * 200dp. Focus entering or leaving the column is reported to the caller through onExpandedChange,
 * and the caller's isExpanded drives the width and the focus request. Each TVLeftMenuItem picks
 * its background, right-edge bar, icon tint and title visibility from the flags the menu passes
 * plus its own focus state, and intercepts D-pad keys.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.delay

/**
 * Draws one 48dp row with a leading avatar or icon and a title that is shown only while isSelected
 * is true. It fires onClick on release of the center or enter key.
 */
@Composable
fun TVLeftMenuItem(
    menuItem: MenuItem2,
    isSelected: Boolean,
    isFocused: Boolean,
    isExpanded: Boolean,
    hasFocusBorder: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    isFirst: Boolean = false,
    isLast: Boolean = false
) {
    // Mirrors this row's own Compose focus, written by onFocusChanged below; it starts false, so
    // the row is styled as unfocused until focus is reported.
    val showBorder = remember { mutableStateOf(false) }
    // Order matters: focusRequester and onFocusChanged sit before focusable so they attach to that
    // focus target, and padding comes last so background and bar span the full row while only the
    // content is inset.
    val itemModifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .then(
            if (showBorder.value && hasFocusBorder) {
                // Trace: the current-key row while the menu lacks focus and the row is unfocused
                // gets the gradient from the final else; a focused row with hasFocusBorder true
                // also gets it; every other case gets the plain item background.
                Modifier.background(TvMenuColors.gradientBrush)
            } else if (showBorder.value || isExpanded || !isFocused) {
                Modifier.background(TvMenuColors.itemBackground)
            } else {
                Modifier.background(TvMenuColors.gradientBrush)
            }
        )
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .onFocusChanged { showBorder.value = it.isFocused }
        .drawBehind {
            // Gradient bar along the right edge of the item
            if ((isFocused && !isSelected) || (showBorder.value && hasFocusBorder)) {
                // The bar shows on the current-key row only while isSelected is false, or on a
                // focused row when hasFocusBorder is true.
                val strokeWidth = 4.dp.toPx()
                val brush = Brush.verticalGradient(TvMenuColors.gradientColors, endY = size.height)
                // A line is stroked centered on its x, so it is inset by half its width to stay
                // inside the row; at density 2 the stroke is 8px, drawn at width minus 4px from
                // y=4 to height minus 4.
                val halfStroke = strokeWidth / 2f
                drawLine(
                    brush = brush,
                    start = Offset(size.width - halfStroke, halfStroke),
                    end = Offset(size.width - halfStroke, size.height - halfStroke),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Butt
                )
            }
        }
        .focusable()
        .onPreviewKeyEvent { event ->
            // Prevent navigation beyond first and last items
            if (isLast && event.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_DOWN) {
                // Down on the last row and up on the first are consumed for both KeyDown and
                // KeyUp, so focus cannot leave the list vertically.
                true // Consume the event, preventing further navigation
            } else if (isFirst && event.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP) {
                true // Consume the event, preventing further navigation
            } else if (event.type == KeyEventType.KeyDown &&
                event.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT
            ) {
                // On KeyDown of right, both hooks are invoked if set, and whether the event is
                // consumed is whatever ContentFocusHook.consumeDirectionRight holds at that
                // moment.
                MenuKeyHooks.onDirectionRight?.invoke()
                ContentFocusHook.requestFocus?.invoke()
                ContentFocusHook.consumeDirectionRight
            } else if ((event.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER ||
                    event.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_ENTER) &&
                event.type == KeyEventType.KeyUp
            ) {
                // Acting on KeyUp only gives one click per press; the KeyDown of these keys falls
                // through to false.
                onClick()
                true
            } else {
                false
            }
        }
        .padding(horizontal = 32.dp)

    Box(
        modifier = itemModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each branch emits the leading image or icon and then yields the title string used by
            // the Text below.
            val menuTitle = if (menuItem.isProfile) {
                val context: Context = LocalContext.current
                val density = LocalDensity.current
                val avatarSizePx = with(density) { 32.dp.roundToPx() }
                // Keyed on avatarUrl, so the request is rebuilt only when the URL changes; it
                // decodes at 32dp in pixels while the image is shown at 20dp.
                val imageRequest = remember(menuItem.avatarUrl) {
                    ImageRequest.Builder(context)
                        .data(menuItem.avatarUrl)
                        .crossfade(false)
                        .allowHardware(false)
                        .size(avatarSizePx)
                        .build()
                }
                // One painter serves as placeholder while loading, on error, and as fallback when
                // the data is null.
                val profilePainter = painterResource(id = R.drawable.baseline_profile_20)
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    placeholder = profilePainter,
                    error = profilePainter,
                    fallback = profilePainter
                )
                // A null titleText gives an empty title.
                menuItem.titleText ?: ""
            } else {
                val iconRes = menuItem.iconRes
                if (iconRes != null) {
                    // No icon is drawn when iconRes is null. The tint is highlighted on the
                    // current-key row or on a focused row with hasFocusBorder true.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if ((showBorder.value && hasFocusBorder) || isFocused) {
                            TvMenuColors.iconHighlighted
                        } else {
                            TvMenuColors.iconDefault
                        }
                    )
                }
                // A null titleRes gives an empty title.
                menuItem.titleRes?.let { stringResource(id = it) } ?: ""
            }

            // Menu item text, faded in and out with isSelected
            AnimatedVisibility(
                visible = isSelected,
                enter = fadeIn(animationSpec = tween(150)),
                exit = fadeOut(animationSpec = tween(100))
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The spacer is inside the animated block, so a row with its title hidden
                    // keeps only the icon width.
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = menuTitle,
                        color = if (showBorder.value && hasFocusBorder) {
                            // Text is highlighted only when the row itself is focused and
                            // hasFocusBorder is true.
                            TvMenuColors.textHighlighted
                        } else {
                            TvMenuColors.textDefault
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TvTextStyles.menuTitle
                    )
                }
            }
        }
    }
}

/**
 * Holds the focus wiring and width animation for the whole menu; selection itself is owned by the
 * caller through selectedMenuKey and onSelected.
 */
@Composable
fun TVLeftNavigationMenu(
    list: List<MenuItem2>,
    isExpanded: Boolean,
    selectedMenuKey: MenuKey,
    onSelected: (MenuKey) -> Unit,
    onFocusRequestersReady: (Map<MenuKey, FocusRequester>) -> Unit,
    onExpandedChange: (Boolean) -> Unit
) {
    // Keyed on list, so a new list instance yields new requesters and reruns the effect that
    // reports them. Keys must be unique: LazyColumn rejects duplicate item keys, and associate
    // keeps only the last requester per key.
    val focusRequesters = remember(list) { list.associate { it.menuKey to FocusRequester() } }

    // Tracks whether any item in the focus group holds focus, so the callback below fires only on
    // real changes.
    val hasFocus = remember { mutableStateOf(false) }
    // Starts true, is cleared when the menu collapses, and is set again after the delayed focus
    // request on expansion.
    val showBorder = remember { mutableStateOf(true) }

    // Notify parent when focus requesters are ready
    LaunchedEffect(focusRequesters) {
        onFocusRequestersReady(focusRequesters)
    }

    // Reset showBorder when menu is collapsed
    LaunchedEffect(isExpanded) {
        if (!isExpanded) {
            showBorder.value = false
        }
    }

    // Request focus on selected item when menu is expanded
    LaunchedEffect(isExpanded, selectedMenuKey) {
        if (isExpanded) {
            // Relaunching on either key cancels a pending delay. If selectedMenuKey has no
            // requester, nothing is focused but showBorder is still set.
            delay(60)
            focusRequesters[selectedMenuKey]?.requestFocus()
            // Set showBorder to true after focus is requested
            showBorder.value = true
        }
    }

    // Width moves between 84dp collapsed and 200dp expanded over 100ms.
    val menuWidth by animateDpAsState(
        targetValue = if (isExpanded) 200.dp else 84.dp,
        animationSpec = tween(durationMillis = 100, easing = FastOutSlowInEasing),
        label = ""
    )

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(menuWidth)
            .background(TvMenuColors.menuBackground)
            .onFocusChanged { focusState ->
                // Report focus entering or leaving the menu as an expansion change
                if (hasFocus.value != focusState.hasFocus) {
                    // Placed before focusGroup, this sees the group's combined hasFocus, so moving
                    // between items inside the menu does not call onExpandedChange again.
                    hasFocus.value = focusState.hasFocus
                    onExpandedChange(focusState.hasFocus)
                }
            }
            .focusGroup()
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // Flags are mapped so isSelected takes isExpanded, isFocused marks the current key,
            // isExpanded carries group focus and hasFocusBorder carries showBorder. With one item,
            // isFirst and isLast are both true.
            itemsIndexed(list, key = { _, menuItem -> menuItem.menuKey }) { index, menuItem ->
                TVLeftMenuItem(
                    menuItem = menuItem,
                    isSelected = isExpanded,
                    isFocused = menuItem.menuKey == selectedMenuKey,
                    isExpanded = hasFocus.value,
                    hasFocusBorder = showBorder.value,
                    onClick = {
                        onSelected(menuItem.menuKey)
                    },
                    focusRequester = focusRequesters[menuItem.menuKey],
                    isFirst = index == 0,
                    isLast = index == list.size - 1
                )
            }
        }
    }
}
