/*
 * The sport home screen's list of sections, plus a flag that says whether to show the empty state.
 */
package com.misazo.sport.domain.model

data class SportHomeUiDataModel(
    val itemList: List<SportsHomeUiTypeModel>,
    val showEmptyFlag: Boolean = false,
)
