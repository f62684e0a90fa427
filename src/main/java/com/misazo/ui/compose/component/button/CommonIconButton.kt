/*
 * Shows a drawable resource as a tinted icon inside a Material 3 IconButton, with MonomaxRipple
 * supplied as the ripple theme for that button. The suppression covers the whole file, including
 * the LocalRippleTheme usage.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.misazo.ui.compose.component.button

import androidx.annotation.DrawableRes
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxRipple

@Composable
fun CommonIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    tint: Color = MonomaxColor.onPrimary,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // CompositionLocalProvider scopes the ripple theme to this subtree only, so buttons outside it
    // keep the ripple theme already in effect around them.
    CompositionLocalProvider(LocalRippleTheme provides MonomaxRipple) {
        IconButton(
            modifier = modifier,
            onClick = onClick
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = contentDescription,
                tint = tint
            )
        }
    }
}
