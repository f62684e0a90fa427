package com.misazo.livetv.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

// Card content of the "LIVE" badge.
internal val liveBadgeContent: @Composable ColumnScope.() -> Unit = {
    Text(
        "LIVE",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        color = MonomaxColor.onPrimary,
        style = MonomaxTextStyle.subTextNormal,
    )
}
