/*
 * Shows a remote logo image above a centered name, stacked in a column and centered both ways
 * within the caller's modifier. The image loads asynchronously through a Coil request built from
 * the current context, so the caller supplies only a URL string and a label.
 */
package com.misazo.sport.presentation.mobile.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.misazo.ui.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@Composable
fun SportLogo(
    modifier: Modifier = Modifier,
    logoUrl: String,
    name: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same drawable serves as placeholder and error image, so a pending load and a failed
        // one look identical. Crossfade fades from that placeholder to the loaded bitmap once it
        // arrives. The fixed 40dp by 40dp size keeps the layout steady whatever the source image
        // dimensions.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(logoUrl)
                .crossfade(true)
                .placeholder(R.drawable.ic_not_found_place_holder)
                .error(R.drawable.ic_not_found_place_holder)
                .build(),
            contentDescription = "logo",
            modifier = Modifier.height(40.dp).width(40.dp),
            alignment = Alignment.Center
        )
        // The name wraps centered under the image, and vertical padding adds 8dp above and below
        // it.
        Text(
            modifier = Modifier.padding(vertical = 8.dp),
            text = name,
            color = MonomaxColor.onPrimary,
            textAlign = TextAlign.Center,
            style = MonomaxTextStyle.h4Normal
        )
    }
}
