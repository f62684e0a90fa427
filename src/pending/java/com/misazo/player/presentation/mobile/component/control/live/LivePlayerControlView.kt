package com.misazo.player.presentation.mobile.component.control.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misazo.player.domain.util.PlayerUtils
import unnamed.AppColors
import unnamed.AppTypography

/**
 * The label is a hardcoded literal, not a string resource.
 */
internal val liveLabelContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "LIVE",
        modifier = Modifier.padding(horizontal = 4.dp),
        color = AppColors.controlText,
        style = AppTypography.liveLabel,
    )
}

/**
 * The level text is not remembered, so getWidevineLevel() runs again on every recomposition;
 * padding is 8dp against the LIVE label's 4dp.
 */
internal val widevineLevelContent: @Composable RowScope.() -> Unit = {
    Text(
        text = PlayerUtils.getWidevineLevel(),
        modifier = Modifier.padding(horizontal = 8.dp),
        color = AppColors.controlText,
        style = AppTypography.widevineLabel,
    )
}
