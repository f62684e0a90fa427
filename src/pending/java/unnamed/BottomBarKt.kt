/*
 * Draws a pill-shaped bottom navigation bar in Compose, frosted with a blurred copy of a backdrop
 * layer when one is given and the device runs API 31 or later. MainBottomBar builds the container:
 * it tracks the bar's position in the root, records the backdrop into a blurred graphics layer
 * shifted into bar coordinates, then paints a tint and a gradient border. BottomBarTabs splits the
 * bar into equal cells for the non-placeholder tabs, shrinks the label font so the widest title
 * fits one cell, and animates a glowing indicator between cells. Selection travels as indices into
 * the full tabs list; a tap reports a NavItem, which MainBottomBar turns back into such an index.
 */
package unnamed

import android.os.Build
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import kotlin.math.max

/**
 * selectedIndex and the index passed to onTabSelected both count every entry of tabs, placeholders
 * included; with no backdrop, or below API 31, the bar gets an opaque fill instead of a blur.
 */
@Composable
fun MainBottomBar(
    tabs: List<NavItem>,
    selectedIndex: Int = 0,
    backdrop: Backdrop? = null,
    onTabSelected: (index: Int) -> Unit,
) {
    // This layer is re-recorded on every draw of the bar, and the blur set on it below filters
    // whatever was recorded.
    val blurLayer = rememberGraphicsLayer()
    val density = LocalDensity.current
    // The blur radius is in pixels, so 32dp is converted with the current density, e.g. 88px at
    // density 2.75.
    val blurRadiusPx = with(density) { 32.dp.toPx() }
    // Holds the bar's top-left in root coordinates; it is read only inside drawBehind, so an
    // update redraws the bar rather than recomposing it.
    var barOffset by remember { mutableStateOf(Offset.Zero) }

    if (Build.VERSION.SDK_INT >= 31) {
        // Blur render effects are only available from API 31
        SideEffect {
            // Runs after each successful composition, reapplying the same radius in both
            // directions.
            blurLayer.renderEffect = BlurEffect(blurRadiusPx, blurRadiusPx)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // clip comes before drawBehind, so the blur and tint are cut to the pill shape whose ends
        // are semicircles of the 64dp height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(CircleShape)
                .onGloballyPositioned { barOffset = it.localToRoot(Offset.Zero) }
                .drawBehind {
                    val background = if (backdrop != null && Build.VERSION.SDK_INT >= 31) {
                        // Draw the backdrop content behind the bar, shifted into the bar's coordinates
                        val offset = backdrop.originInRoot - barOffset
                        blurLayer.record {
                            translate(left = offset.x, top = offset.y) {
                                drawLayer(backdrop.layer)
                            }
                        }
                        drawLayer(blurLayer)
                        // The tint keeps 85% alpha so some of the blurred content shows through
                        // it.
                        BottomBarBackgroundColor.copy(alpha = 0.85f)
                    } else {
                        BottomBarBackgroundColor
                    }
                    // Fills the whole bar bounds; the earlier clip gives it the rounded shape.
                    drawRect(background)
                }
                .border(
                    1.dp,
                    Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 0.28f), Color.White.copy(alpha = 0.06f))
                    ),
                    CircleShape
                )
        ) {
            // indexOf maps the tapped item back to its position in the full list; if equal items
            // repeat, the first match wins.
            BottomBarTabs(
                tabs = tabs,
                selectedIndex = selectedIndex,
                onTabSelected = { onTabSelected(tabs.indexOf(it)) }
            )
        }
    }
}

/**
 * Tabs that are PlaceholderItem get no cell, no icon and no tap target, while selectedIndex still
 * counts them.
 */
@Composable
fun BottomBarTabs(
    tabs: List<NavItem>,
    selectedIndex: Int,
    onTabSelected: (item: NavItem) -> Unit
) {
    CompositionLocalProvider(
        LocalTextStyle provides AppTypography.bottomBar,
        LocalContentColor provides TabContentColor,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            val visibleTabs = tabs.filter { it !is NavItem.PlaceholderItem }
            val titles = visibleTabs.map { stringResource(it.titleId) }
            val density = LocalDensity.current
            val textMeasurer = rememberTextMeasurer()
            val baseStyle = AppTypography.tabLabel
            // Example: 360dp of width and 4 visible tabs leave 90dp per cell, minus 4dp, so 86dp
            // per label; coerceAtLeast(1) avoids dividing by zero when every tab is a placeholder.
            val maxLabelWidthPx = with(density) {
                (maxWidth / visibleTabs.size.coerceAtLeast(1) - 4.dp).toPx()
            }
            // Shrink the label font so that the widest title fits into one tab
            val labelStyle = remember(titles, maxLabelWidthPx, density) {
                // Widths are measured in the unscaled base style; with no titles the result is 0
                // and the base style is kept.
                val widest = titles.maxOfOrNull { textMeasurer.measure(it, baseStyle).size.width } ?: 0
                if (widest > maxLabelWidthPx && widest != 0) {
                    // Example: widest 300px against a 240px limit scales the font size by 0.8.
                    baseStyle.copy(fontSize = baseStyle.fontSize * (maxLabelWidthPx / widest))
                } else {
                    baseStyle
                }
            }
            // Becomes -1 when selectedIndex is outside tabs or points at a placeholder, because
            // visibleTabs.indexOf then finds nothing.
            val selectedVisibleIndex = tabs.getOrNull(selectedIndex)?.let { visibleTabs.indexOf(it) } ?: -1
            // With no visible selection the position heads to cell 0, but the alpha below fades to
            // 0, so the indicator is not seen there.
            val indicatorPosition by animateFloatAsState(
                targetValue = if (selectedVisibleIndex < 0) 0f else selectedVisibleIndex.toFloat(),
                animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
                label = ""
            )
            val indicatorAlpha by animateFloatAsState(
                targetValue = if (selectedVisibleIndex >= 0) 1f else 0f,
                label = ""
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .drawBehind {
                        // indicatorPosition is fractional while animating; e.g. 1.5 with 100px
                        // cells puts centerX at 200px, on the border between cells 1 and 2.
                        val tabWidth = size.width / visibleTabs.size.coerceAtLeast(1)
                        val centerX = (indicatorPosition + 0.5f) * tabWidth
                        // The glow sits below the vertical middle, and its radius is never smaller
                        // than the bar height, so it reaches both edges of the bar.
                        val glowCenter = Offset(centerX, size.height * 0.62f)
                        val glowRadius = max(size.height, tabWidth * 0.6f)
                        drawCircle(
                            brush = Brush.radialGradient(
                                0f to TabIndicatorColor.copy(alpha = indicatorAlpha * 0.6f),
                                0.35f to TabIndicatorColor.copy(alpha = indicatorAlpha * 0.32f),
                                0.7f to TabIndicatorColor.copy(alpha = indicatorAlpha * 0.1f),
                                1f to Color.Transparent,
                                center = glowCenter,
                                radius = glowRadius
                            ),
                            radius = glowRadius,
                            center = glowCenter
                        )
                        // The line gradient spans 1.4 cell widths centred on the indicator and
                        // fades to transparent at both ends.
                        val halfGlowWidth = tabWidth * 0.7f
                        val lineBrush = Brush.horizontalGradient(
                            listOf(Color.Transparent, TabIndicatorColor, Color.Transparent),
                            startX = centerX - halfGlowWidth,
                            endX = centerX + halfGlowWidth
                        )
                        val halfHeight = size.height / 2f
                        // A corner radius of half the height makes the strokes follow the pill
                        // outline.
                        val cornerRadius = CornerRadius(halfHeight, halfHeight)
                        // Layered strokes on the lower half form the glowing outline
                        clipRect(left = 0f, top = size.height * 0.5f, right = size.width, bottom = size.height) {
                            // Strokes go from wide and faint to thin and opaque, so the sharp
                            // 1.5dp line is drawn last, on top of its softer halo.
                            for ((strokeWidth, strokeAlpha) in listOf(10f to 0.1f, 6f to 0.18f, 3.5f to 0.35f, 1.5f to 1f)) {
                                val strokePx = strokeWidth.dp.toPx()
                                drawRoundRect(
                                    brush = lineBrush,
                                    topLeft = Offset(strokePx / 2f, strokePx / 2f),
                                    size = Size(size.width - strokePx, size.height - strokePx),
                                    cornerRadius = cornerRadius,
                                    alpha = strokeAlpha * indicatorAlpha,
                                    style = Stroke(width = strokePx)
                                )
                            }
                        }
                    }
            )
            Row(modifier = Modifier.fillMaxSize()) {
                for (item in tabs) {
                    if (item is NavItem.PlaceholderItem) continue
                    // Compared against the full-list index, so it matches the index passed to
                    // MainBottomBar; for repeated items only the first copy is treated as
                    // selected.
                    val isSelected = selectedIndex == tabs.indexOf(item)
                    // Unselected tabs fade to 35% alpha with the default animation spec.
                    val contentAlpha by animateFloatAsState(
                        targetValue = if (isSelected) 1f else 0.35f,
                        label = ""
                    )
                    // A damping ratio of 0.5 lets the scale overshoot a little before settling at
                    // its target.
                    val contentScale by animateFloatAsState(
                        targetValue = if (isSelected) 1f else 0.98f,
                        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
                        label = ""
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .pointerInput(Unit) {
                                // Reports the item itself, not its position; the caller converts
                                // it back into an index.
                                detectTapGestures(onTap = { onTabSelected(item) })
                            }
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .scale(contentScale)
                                .alpha(contentAlpha),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(item.iconId),
                                contentDescription = "${item.titleId}",
                                modifier = Modifier.size(24.dp)
                            )
                            // The shrunken labelStyle plus maxLines = 1 keeps every title on one
                            // line within its cell.
                            Text(
                                text = stringResource(item.titleId),
                                maxLines = 1,
                                style = labelStyle
                            )
                        }
                    }
                }
            }
        }
    }
}
