/*
 * Limits sport home sections to two kinds, a banner section and a match section, so a when over
 * them needs no else branch. Every field has a default, so either kind can be built empty.
 */
package com.misazo.sport.domain.model

import com.misazo.ui.compose.component.sport.home.model.SportHomeMatchItemUiModel
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType

sealed class SportsHomeUiTypeModel {

    data class SportBannerModel(
        val items: List<SportHomeBannerItemUiModel>? = null,
    ) : SportsHomeUiTypeModel()


    data class SportMatchModel(
        val title: String? = null,
        val contentType: String? = null,
        val layoutType: SportLayoutType? = null,
        val canSeeMore: Boolean = false,
        val items: List<SportHomeMatchItemUiModel>? = null,
    ) : SportsHomeUiTypeModel()
}
