package com.misazo.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * # Monomax Text Style Spec
 * Headings h1 (largest) and h3 to h6 and sub text, each in bold and normal weight, in the Noto Sans family.
 * ### Usage
 * `MonomaxTextStyle.h4Bold`
 */
object MonomaxTextStyle {
    private fun style(size: Int, weight: FontWeight) =
        TextStyle(fontFamily = NotoSansFontFamily, fontWeight = weight, fontSize = size.sp, lineHeight = (size * 1.5).sp)

    val h1Bold = style(24, FontWeight.Bold)
    val h1Normal = style(24, FontWeight.Normal)
    val h3Bold = style(20, FontWeight.Bold)
    val h3Normal = style(20, FontWeight.Normal)
    val h4Bold = style(18, FontWeight.Bold)
    val h4Normal = style(18, FontWeight.Normal)
    val h5Bold = style(16, FontWeight.Bold)
    val h5Normal = style(16, FontWeight.Normal)
    val h6Bold = style(14, FontWeight.Bold)
    val h6Normal = style(14, FontWeight.Normal)
    val subTextBold = style(12, FontWeight.Bold)
    val subTextNormal = style(12, FontWeight.Normal)
}
