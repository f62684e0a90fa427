package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.misazo.ui.compose.theme.MonomaxTextStyle

/**
 * A TV (D-pad) button: [text] on [containerColor]; while focused it takes [focusedContainerColor] and
 * [focusedBorder] (if any) instead of [border]; a disabled one shows its text in [disabledContentColor].
 */
@Composable
fun TVButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color,
    contentColor: Color,
    focusedContainerColor: Color,
    disabledContentColor: Color,
    cornerRadius: Dp,
    border: BorderStroke,
    focusedBorder: BorderStroke?,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = modifier
            .background(if (focused) focusedContainerColor else containerColor, shape)
            .border(if (focused) focusedBorder ?: border else border, shape)
            .clickable(interactionSource, null, enabled = enabled, onClick = onClick)
            .focusable(enabled, interactionSource),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (!enabled) disabledContentColor else if (focused) containerColor else contentColor,
            style = MonomaxTextStyle.h5Bold,
        )
    }
}
