/*
 * A TV side navigation menu built in Compose. TVLeftNavigationMenu creates one FocusRequester per
 * menu key, passes that map to the caller, and animates its width between 84 dp and 200 dp. It
 * draws each entry with TVLeftMenuItem. Every focus change on an item goes back up to the menu,
 * which stores it in isPanelActive and forwards it through onExpandChange. Each time expansion
 * starts, or the selected key changes while expanded, the selected key's requester gets focus
 * after 60 ms. Items handle D-pad keys themselves: they stop focus at both ends, run the shared
 * close and back callbacks on Back, and click on Center or Enter release.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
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
 * Renders one 48 dp menu row. In the navigation menu below, isSelected carries the menu's expanded
 * flag, isPanelActive means this row is the selected key, isNewLayout is the menu-wide focus flag,
 * and isFocusable is the menu's showBorder flag.
 */
@Composable
fun TVLeftMenuItem(
    item: ProfileMenuItem,
    isSelected: Boolean,
    isPanelActive: Boolean,
    isNewLayout: Boolean,
    isFocusable: Boolean,
    onClick: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    requester: FocusRequester? = null,
    isFirst: Boolean = false,
    isLast: Boolean = false,
) {
    var focused by remember { mutableStateOf(false) }
    // Chosen in order. A focused row shows the highlight only when isFocusable is true. Any other
    // focused row, any row while isNewLayout is true, and any row that is not the active panel
    // gets the plain background. Example: the selected row in a menu with no focus (focused false,
    // isNewLayout false, isPanelActive true) falls through to the highlight.
    val background = when {
        focused && isFocusable -> Modifier.background(Colors.highlightBrush)
        focused || isNewLayout || !isPanelActive -> Modifier.background(Colors.itemBackground)
        else -> Modifier.background(Colors.highlightBrush)
    }
    val indicatorWidth = 4.dp
    // Both branches below assign title before the Text reads it.
    var title: String

    // The background comes before padding, so it and the indicator cover the full row width.
    // focusRequester and onFocusChanged sit before focusable, so they attach to and observe that
    // focus target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .then(background)
            .then(if (requester != null) Modifier.focusRequester(requester) else Modifier)
            .onFocusChanged {
                focused = it.isFocused
                onFocusChanged(it.isFocused)
            }
            .drawBehind {
                // Vertical indicator line along the right edge
                if ((isPanelActive && !isSelected) || (focused && isFocusable)) {
                    val strokeWidth = indicatorWidth.toPx()
                    val brush = Brush.verticalGradient(Colors.indicatorGradient, startY = 0f, endY = size.height)
                    // Insetting by half the stroke keeps the 4 dp line inside the row, both at its
                    // right edge and at its top and bottom.
                    val half = strokeWidth / 2f
                    drawLine(
                        brush = brush,
                        start = Offset(size.width - half, half),
                        end = Offset(size.width - half, size.height - half),
                        strokeWidth = strokeWidth,
                    )
                }
            }
            .focusable()
            .onKeyEvent { event ->
                when {
                    // Keep focus inside the menu at its last and first item
                    isLast && event.key == Key.DirectionDown -> true
                    // The two edge cases match both key down and key up and return true, so the
                    // event is consumed and focus cannot move past the first or last row.
                    isFirst && event.key == Key.DirectionUp -> true
                    // Back runs only on key down. It calls the three shared nullable callbacks in
                    // this order, then returns false so the event keeps propagating.
                    event.type == KeyEventType.KeyDown && event.key == Key.Back -> {
                        ClosePanelCallbacks.onClose?.invoke()
                        ClosePanelCallbacks.onDismiss?.invoke()
                        BackPressCallbacks.onBack?.invoke()
                        false
                    }
                    (event.key == Key.DirectionCenter || event.key == Key.Enter) &&
                        event.type == KeyEventType.KeyUp -> {
                        onClick()
                        true
                    }
                    else -> false
                }
            }
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (item.isProfile) {
                val context = LocalContext.current
                // The image is decoded at 32 dp in pixels but shown at 20 dp. The request is
                // rebuilt only when avatarUrl changes.
                val sizePx = with(LocalDensity.current) { 32.dp.roundToPx() }
                val request = remember(item.avatarUrl) {
                    ImageRequest.Builder(context)
                        .data(item.avatarUrl)
                        .crossfade(false)
                        .allowHardware(false)
                        .size(sizePx)
                        .build()
                }
                // The same profile drawable is shown while loading, on failure, and when the data
                // is null.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    placeholder = painterResource(R.drawable.baseline_profile_20),
                    error = painterResource(R.drawable.baseline_profile_20),
                    fallback = painterResource(R.drawable.baseline_profile_20),
                )
                // A null titleText gives an empty label.
                title = item.titleText ?: ""
            } else {
                item.iconRes?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (focused && isFocusable || isPanelActive) {
                            Colors.iconActiveTint
                        } else {
                            Colors.iconInactiveTint
                        }
                    )
                }
                title = item.titleRes?.let { stringResource(it) } ?: ""
            }

            // The label appears only while isSelected is true, which in the menu means while it is
            // expanded. It fades in over 150 ms and out over 100 ms.
            AnimatedVisibility(
                visible = isSelected,
                enter = fadeIn(tween(150)),
                exit = fadeOut(tween(100))
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.width(16.dp))
                    Text(
                        text = title,
                        color = if (focused && isFocusable) {
                            Colors.titleFocusedColor
                        } else {
                            Colors.titleDefaultColor
                        },
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MenuTextStyles.title
                    )
                }
            }
        }
    }
}

@Composable
fun TVLeftNavigationMenu(
    expandedGroups: List<ProfileMenuItem>,
    isExpanded: Boolean,
    selectedMenuKey: MenuKey,
    onMenuClick: (MenuKey) -> Unit,
    onFocusRequestersReady: (Map<MenuKey, FocusRequester>) -> Unit,
    onExpandChange: (Boolean) -> Unit
) {
    // A new map is built whenever expandedGroups changes by equality. associate keeps the last
    // pair for a repeated menuKey, so rows with the same key get the same requester.
    val focusRequesters = remember(expandedGroups) {
        expandedGroups.associate { it.menuKey to FocusRequester() }
    }
    // Holds the most recent focus report from any row. Rows receive it as isNewLayout.
    var isPanelActive by remember { mutableStateOf(false) }
    // Rows receive this as isFocusable. It is cleared on collapse and set again only after the
    // delayed focus request.
    var showBorder by remember { mutableStateOf(true) }

    // Runs again for each new map, so the caller always has the current requesters.
    LaunchedEffect(focusRequesters) { onFocusRequestersReady(focusRequesters) }
    // Collapsing clears the focus styling at once, without waiting for the width animation.
    LaunchedEffect(isExpanded) { if (!isExpanded) showBorder = false }
    LaunchedEffect(isExpanded, selectedMenuKey) {
        if (isExpanded) {
            // If isExpanded or selectedMenuKey changes during this delay, the effect is cancelled
            // and restarted. When the selected key has no requester, nothing receives focus, but
            // showBorder still becomes true.
            delay(60)
            focusRequesters[selectedMenuKey]?.requestFocus()
            showBorder = true
        }
    }

    // The width animates linearly over 100 ms, between 84 dp collapsed and 200 dp expanded.
    val columnWidth by animateDpAsState(
        targetValue = if (isExpanded) 200.dp else 84.dp,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = ""
    )

    Box(
        modifier = Modifier
            .width(columnWidth)
            .fillMaxHeight()
            .background(Colors.menuBackgroundBrush)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            if (expandedGroups.isNotEmpty()) {
                // Keying by menuKey keeps each row's remembered focus state with its key. index
                // gives isFirst for 0 and isLast for lastIndex, so a single row is both.
                itemsIndexed(expandedGroups, key = { _, item -> item.menuKey }) { index, item ->
                    TVLeftMenuItem(
                        item = item,
                        isSelected = isExpanded,
                        isPanelActive = item.menuKey == selectedMenuKey,
                        isNewLayout = isPanelActive,
                        isFocusable = showBorder,
                        onClick = { onMenuClick(item.menuKey) },
                        onFocusChanged = { hasFocus ->
                            isPanelActive = hasFocus
                            onExpandChange(hasFocus)
                        },
                        requester = focusRequesters[item.menuKey],
                        isFirst = index == 0,
                        isLast = index == expandedGroups.lastIndex,
                    )
                }
            }
        }
    }
}
