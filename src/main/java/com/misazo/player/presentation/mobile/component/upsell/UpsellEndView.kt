package com.misazo.player.presentation.mobile.component.upsell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misazo.data.network.model.ErrorBody
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/**
 * Shown over the player when an upsell stream ends: the item's title and the upsell's message.
 */
@Composable
fun UpsellEndView(
    title: String,
    upsellEnded: ErrorBody
) {
    Column(
        modifier = Modifier.fillMaxSize().background(color = Color.Black),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(bottom = 17.dp),
            text = upsellEnded.error?.title ?: title,
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h3Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = upsellEnded.error?.message ?: upsellEnded.message ?: "",
            color = MonomaxColor.onPrimary,
            style = MonomaxTextStyle.h4Normal,
            textAlign = TextAlign.Center,
        )
    }
}
