/*
 * Renders an empty-state block made of an image and a line of text from a string resource, but
 * only while the caller passes isEmpty as true. The caller's modifier applies to the outer column,
 * which adds its own top spacing before the content.
 */
package com.misazo.sport.presentation.mobile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.misazo.sport.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@Composable
fun SportEmptyLayout(
    modifier: Modifier = Modifier,
    isEmpty: Boolean = false,
) {
    // With the default of false nothing is emitted and the modifier goes unused, so callers can
    // place this unconditionally and let the flag decide. The image sits 56dp below the top edge:
    // 16dp of column padding plus 40dp of image padding.
    if (isEmpty) {
        Column(
            modifier = modifier
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_soccer_56),
                contentDescription = null,
                modifier = Modifier.padding(top = 40.dp),
            )
            // The 8dp top padding spaces the text just below the image.
            Text(
                text = stringResource(R.string.no_live_matches),
                modifier = Modifier
                    .padding(top = 8.dp),
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h4Bold,
            )
        }
    }
}
