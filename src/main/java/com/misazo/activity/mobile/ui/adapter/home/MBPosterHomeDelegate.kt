/*
 * Navigation callbacks from home screen items to their host: live match, match detail, web view,
 * view-all lists, item or product selection, package purchase, and login.
 */
package com.misazo.activity.mobile.ui.adapter.home

import com.misazo.activity.api.model.HomeItem
import com.misazo.ui.model.sport.Event2TrackDataModel

interface MBPosterHomeDelegate {
    fun onOpenMatchLive(matchId: Int, trackData: Event2TrackDataModel? = null)
    fun onOpenMatchDetail(matchId: Int)
    fun onOpenWebView(url : String?)
    /**
     * The defaults mean a caller needs only page, value and title. The filters default to empty
     * strings and the tracking data to null.
     */
    fun onViewAllSelect(page : String, value : String, titleName : String, titleType: String= "", genre: String = "", origin: String = "", trackDataModel: Event2TrackDataModel? = null)
    fun onHomeItemSelect(homeItem: HomeItem)
    fun onViewAllActivity(page : String)
    fun onProductIDSelect(productID: Int, trackDataModel: Event2TrackDataModel? = null, isCheckPlay: Boolean = false)
    fun onGotoBuyPackage(id: Int? = null)
    fun onGotoLogin()
}
