/*
 * Click callbacks for the sport home screen, covering banners, items and see-more links. Each
 * callback passes identifiers and optional tracking data.
 */
package com.misazo.sport.presentation.mobile.screen.home

import com.misazo.ui.compose.component.sport.home.model.SportLayoutType
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.model.sport.MatchStatus

interface OnSportHomeClickListener {
    fun onClickBanner(id: Int, page: String, trackData: Event2TrackDataModel?)
    /**
     * Because trackData comes after the defaulted matchStatus, callers that omit matchStatus must
     * pass trackData by name.
     */
    fun onClickItem(
        id: Int,
        layoutType: SportLayoutType?,
        matchStatus: MatchStatus? = null,
        trackData: Event2TrackDataModel?
    )

    fun onClickSeeMore(contentType:String?,title:String)
}
