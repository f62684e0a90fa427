package com.misazo.player.domain.model

import unnamed.DownloadInfo
import unnamed.LayoutType

data class MatchLiveNextUiModel(
    val data : DownloadInfo,
    val layoutType: LayoutType,
    val contentType : String
)
