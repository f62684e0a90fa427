/*
 * Draws a full-width, padded row holding a help text and, after it, a 32dp icon. The text's weight
 * of 1 lets it take all width the icon leaves. It is a ColumnScope extension, so it can only be
 * called inside a Column, and the text and icon tint share the theme content color.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.misazo.player.R

object HelpBannerContent {
    @Composable
    fun ColumnScope.content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.we_help),
                modifier = Modifier.weight(1f),
                color = AppTheme.contentColor,
                style = ChipTextColors.textStyle,
            )

            // Because contentDescription is null, accessibility services skip the icon and
            // announce only the text.
            Icon(
                modifier = Modifier.size(32.dp),
                painter = painterResource(R.drawable.baseline_light),
                contentDescription = null,
                tint = AppTheme.contentColor
            )

        }
    }

}
