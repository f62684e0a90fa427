/*
 * Shows a full-width, centred column holding an icon, a bold title and a subtitle below it.
 * Callers normally pass only the title, with the icon and subtitle falling back to their defaults.
 */
package com.misazo.sport.presentation.mobile.component.matchdetail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.misazo.sport.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/**
 * The icon defaults to R.drawable.ic_soccer_56. An empty subtitle still adds the 8 dp top padding
 * under the title.
 */
@Composable
fun MatchDetailWithDescription(
    @DrawableRes iconRes: Int = R.drawable.ic_soccer_56,
    title: String,
    subtitle: String = "",
) {
    // Arrangement.Center only moves the children when the parent gives the column more height than
    // they need. CenterHorizontally centres them across the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = title,
            color = MonomaxColor.onPrimary,
            textAlign = TextAlign.Center,
            style = MonomaxTextStyle.h5Bold
        )
        // The subtitle uses the same h5Bold style as the title and differs only in its
        // onSurfaceVariant colour.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = subtitle,
            color = MonomaxColor.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MonomaxTextStyle.h5Bold
        )
    }
}
