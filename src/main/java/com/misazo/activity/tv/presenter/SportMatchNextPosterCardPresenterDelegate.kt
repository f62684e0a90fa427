/*
 * Callbacks a card uses to open match details or the player.
 */
package com.misazo.activity.tv.presenter

interface SportMatchNextPosterCardPresenterDelegate {
    fun onClick(id: Int)
    fun onClickPlayer(id: Int, mode: String)
}
