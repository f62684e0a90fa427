/*
 * Wraps a Material 3 Button with app defaults: 8 dp rounded corners, a disabled container color
 * from MonomaxColor, and one text label in MonomaxTextStyle.h4Bold whose color follows the enabled
 * flag.
 */
package com.misazo.ui.compose.component.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    shape: Shape = RoundedCornerShape(8.dp),
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        disabledContainerColor = MonomaxColor.disabled
    ),
    onClick: () -> Unit
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // The label color is chosen here rather than taken from colors, so onPrimary or
        // onSurfaceVariant still applies when a caller passes its own ButtonColors.
        Text(
            text = buttonText,
            color = if (enabled) MonomaxColor.onPrimary else MonomaxColor.onSurfaceVariant,
            style = MonomaxTextStyle.h4Bold,
        )
    }
}
