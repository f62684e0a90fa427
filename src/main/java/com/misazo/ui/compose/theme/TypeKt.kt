/*
 * Defines the app font family and the typography that MonomaxTheme hands to MaterialTheme.
 */
@file:JvmName("TypeKt")

package com.misazo.ui.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.misazo.ui.R

/**
 * Normal-weight text uses the medium font file; bold text uses the bold file.
 */
val NotoSansFontFamily = FontFamily(
    Font(R.font.noto_ui_medium, FontWeight.Normal),
    Font(R.font.noto_ui_bold, FontWeight.Bold)
)

/**
 * Only displayLarge is overridden; other styles keep Material 3 defaults.
 */
val MonoMaxTypography = Typography(
    displayLarge = MonomaxTextStyle.h1Bold,
)
