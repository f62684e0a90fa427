package com.misazo.player.domain.model

import com.misazo.ui.compose.component.sport.home.model.SportHomeMatchItemUiModel as DownloadInfo
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType as LayoutType

data class MatchLiveNextUiModel(
    val data : DownloadInfo,
    val layoutType: LayoutType,
    val contentType : String?
)
