/*
 * Draws a full-screen black error screen for a live match. The error type picks one of two
 * contents: a top bar plus a "not started" notice, or the shared error view built from
 * errorDisplayModel. The single onBack callback reaches the top bar, the notice's button and the
 * stream-error action.
 */
package com.misazo.player.presentation.mobile.component.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misazo.player.presentation.mobile.component.control.component.main.CommonPlayerControlTopBar
import com.misazo.ui.R
import com.misazo.ui.compose.component.button.CommonButton
import com.misazo.ui.compose.component.error.ErrorDisplayModel
import com.misazo.ui.compose.component.error.MBErrorView
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/**
 * title is read only for STREAM_NOT_START, where null shows as an empty bar title.
 * errorDisplayModel is read only for the other types.
 */
@Composable
fun LiveErrorView(
    title: String? = "",
    errorDisplayModel: ErrorDisplayModel,
    onBack: () -> Unit,
    errorType: MatchLiveErrorType
) {
    Column(
        modifier = Modifier.fillMaxSize().background(color = Color.Black),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bar is the first child of the centered Column, so it sits directly above the notice
        // rather than at the screen edge.
        if (errorType == MatchLiveErrorType.STREAM_NOT_START) {
            CommonPlayerControlTopBar(
                title = title ?: "",
                onBack = onBack
            )
        }

        // NONE also takes the else branch. It shows the error view with a button that does
        // nothing.
        if (errorType == MatchLiveErrorType.STREAM_NOT_START) {
            LiveNotStartedView(onBack)
        } else {
            MBErrorView(
                model = errorDisplayModel,
                onButtonClick = {
                    // Only a stream error leads back; other types ignore the action
                    when (errorType) {
                        MatchLiveErrorType.STREAM_ERROR -> onBack()
                        else -> {}
                    }
                }
            )
        }

    }
}

@Composable
private fun LiveNotStartedView(onBack: () -> Unit) {
    // The Box takes the space left under the top bar and centers the text and button within it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            val titleText = stringResource(R.string.live_has_not_started_yet)
            Text(
                modifier = Modifier.padding(bottom = 17.dp),
                text = titleText,
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h3Bold,
                textAlign = TextAlign.Center,
            )
            // The label comes from the player module's R, while the title above comes from
            // com.misazo.ui.R. The width is fixed at 256dp.
            CommonButton(
                modifier = Modifier.width(256.dp),
                buttonText = stringResource(com.misazo.player.R.string.Back),
                onClick = onBack
            )
        }
    }

}
