/*
 * Callback for a clicked VOD card, with item id and mode string.
 */
package com.misazo.activity.tv.presenter

interface SportVODListPosterCardPresenterDelegate {

    fun onClickPlayer(id: Int, mode: String)

}
