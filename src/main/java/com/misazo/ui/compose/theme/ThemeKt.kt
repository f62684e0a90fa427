/*
 * Wraps content in MaterialTheme with the app colour scheme and typography. JvmName fixes the
 * generated Java class name to ThemeKt.
 */
@file:JvmName("ThemeKt")

package com.misazo.ui.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MonomaxTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = monomaxColorScheme,
        typography = MonoMaxTypography,
        content = content
    )
}
