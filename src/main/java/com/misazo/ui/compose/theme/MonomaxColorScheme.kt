package com.misazo.ui.compose.theme

import androidx.compose.material3.darkColorScheme

/** The Material 3 colour scheme of [MonomaxTheme]: the app's dark palette from [MonomaxColor]. */
val monomaxColorScheme = darkColorScheme(
    primary = MonomaxColor.primary,
    onPrimary = MonomaxColor.onPrimary,
    secondary = MonomaxColor.secondary,
    tertiary = MonomaxColor.tertiary,
    background = MonomaxColor.surfaceContainerHighest,
    surface = MonomaxColor.surfaceContainerHighest,
    surfaceContainer = MonomaxColor.surfaceContainer,
    surfaceContainerHighest = MonomaxColor.surfaceContainerHighest,
    onSurfaceVariant = MonomaxColor.onSurfaceVariant,
    error = MonomaxColor.uiStatusNegative,
)
