/*
 * Renders one Text with a line drawn through it. Colour and alignment come from this function's
 * own parameters rather than from the passed style.
 */
package com.misazo.ui.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@Composable
fun TextWithLineThrough(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MonomaxColor.onPrimary,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = MonomaxTextStyle.h1Bold
) {
    // Only the font settings of the given style are kept, with a strike-through added.
    val fontFamily = style.fontFamily
    // Fields the style leaves unspecified stay unspecified here. Text then fills them in by
    // merging with LocalTextStyle.
    val fontWeight = style.fontWeight
    val fontSize = style.fontSize
    // Other attributes of the passed style, such as letter spacing or line height, are dropped.
    val lineThrough = TextStyle(
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.LineThrough
    )

    // The explicit color argument takes precedence over any colour in the style, which here is
    // none.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = lineThrough
    )
}
