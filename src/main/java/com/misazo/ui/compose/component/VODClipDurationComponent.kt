package com.misazo.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/** A clip's running time ("mm:ss") on a dark rounded tag, laid over the clip's image. */
@Composable
fun VODClipDurationComponent(
    modifier: Modifier = Modifier,
    duration: String,
) {
    Text(
        text = duration,
        modifier = modifier
            .background(MonomaxColor.backgroundTransparency, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = MonomaxColor.onPrimary,
        style = MonomaxTextStyle.subTextNormal,
    )
}
