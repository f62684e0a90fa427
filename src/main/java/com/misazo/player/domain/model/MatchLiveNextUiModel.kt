/*
 * Pairs one sport home match item with the layout type and optional content type used to show it.
 */
package com.misazo.player.domain.model

import com.misazo.ui.compose.component.sport.home.model.SportHomeMatchItemUiModel
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType

/**
 * As a data class, equality compares all three fields; contentType may be null.
 */
data class MatchLiveNextUiModel(
    val data : SportHomeMatchItemUiModel,
    val layoutType: SportLayoutType,
    val contentType : String?
)
