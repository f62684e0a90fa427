/*
 * Callbacks the banner pages fire on taps and long presses, carrying ids, URLs or flags read from
 * item links.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBBannerViewPageAdapterDelegate {
    fun onPosterIDClick(id: Int, isCheckPlay : Boolean = false)
    fun onPosterLongClick()
    fun onGotoLoginClick()
    fun onOpenWebView(url: String)
    fun onOpenMatchLive(matchId: Int)
    fun onOpenMatchDetail(matchId: Int)
    fun onGotoBuyPackageClick(id : Int? = null)
}
