/*
 * Draws a transparent Material 3 top bar over a black top-to-bottom gradient. The bar holds a back
 * icon that calls onBack, the title text, and the Cast route button from MediaRouteComposeButton
 * unless showMediaRoute is false.
 */
package com.misazo.player.presentation.mobile.component.control.component.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.misazo.player.presentation.mobile.component.control.cast.MediaRouteComposeButton
import com.misazo.ui.R
import com.misazo.ui.compose.component.button.CommonIconButton
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:function-naming")
@Composable
fun CommonPlayerControlTopBar(
    modifier: Modifier = Modifier,
    title: String,
    showMediaRoute: Boolean = true,
    onBack: () -> Unit,
) {
    // The container is transparent so the gradient set through the modifier shows through, and the
    // Text below also sets its own color directly.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            titleContentColor = MonomaxColor.onPrimary,
        )

    // The gradient is chained after the caller's modifier, so it is drawn within whatever size and
    // padding that modifier already applied.
    TopAppBar(
        modifier = modifier.background(MonomaxColor.topToBottomBlackGradient),
        title = {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = title,
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h5Bold,
            )
        },
        navigationIcon = {
            CommonIconButton(
                iconId = R.drawable.ic_arrow_back,
                onClick = onBack,
                contentDescription = "back",
            )
        },
        actions = {
            if (showMediaRoute) {
                // When showMediaRoute is false, the actions slot stays empty.
                MediaRouteComposeButton()
            }
        },
        colors = colors,
    )
}
