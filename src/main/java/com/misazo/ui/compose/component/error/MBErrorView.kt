/*
 * Draws an error screen from an ErrorDisplayModel: an image on top, then a title and a
 * description, then a button that calls onButtonClick. Each null text in the model is replaced
 * with a string resource, so an ErrorDisplayModel() with all defaults still shows a complete
 * screen. In landscape orientation the image is shorter and the text block has wider side padding
 * and less vertical padding.
 */
package com.misazo.ui.compose.component.error

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misazo.ui.R
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

@Composable
fun MBErrorView(
    modifier: Modifier = Modifier,
    model: ErrorDisplayModel,
    onButtonClick: () -> Unit
) {

    // get configuration
    val configuration = LocalConfiguration.current
    // The remembered value is overwritten from the configuration on every composition, so it
    // always matches the orientation read just above.
    var isLandscape by remember { mutableStateOf(false) }
    // Only ORIENTATION_LANDSCAPE selects the landscape sizes; portrait and undefined orientations
    // both fall through to the portrait sizes.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        isLandscape = true
    } else {
        isLandscape = false
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        Image(
            painter = painterResource(model.image),
            contentDescription = "error",
            modifier = Modifier
                .height(if (isLandscape) 120.dp else 160.dp),
        )
        // The horizontal padding sets how wide the texts may wrap: on a 640dp wide landscape
        // screen, 100dp on each side leaves 440dp for the title and description.
        Column(
            modifier = Modifier.padding(
                horizontal = if (isLandscape) 100.dp else 32.dp,
                vertical = if (isLandscape) 16.dp else 32.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no textAlign set, a title that wraps onto several lines is start-aligned within
            // this centered column, unlike the description below.
            Text(
                text = model.title ?: stringResource(R.string.cannot_connect),
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h4Bold
            )
            Text(
                text = model.description ?: stringResource(R.string.notified_our_team),
                color = MonomaxColor.onPrimary,
                textAlign = TextAlign.Center,
                style = MonomaxTextStyle.h4Normal,
            )
        }
        // The view keeps no state of its own; each click simply forwards to the caller's callback.
        Button(
            onClick = { onButtonClick() },
            shape = RoundedCornerShape(8.dp)
        ) {
            Text(
                text = model.buttonText ?: stringResource(R.string.refresh),
                modifier = Modifier.padding(vertical = 2.dp),
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h4Bold,
            )
        }
    }
}
