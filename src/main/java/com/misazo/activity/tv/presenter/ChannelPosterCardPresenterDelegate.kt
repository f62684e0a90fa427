/*
 * Callback contract for channel cards, with one method for clicks and one for selection; each may
 * receive null.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.LiveHomeChannel

interface ChannelPosterCardPresenterDelegate {
    fun onChannelClicked(homeChannel: LiveHomeChannel?)
    fun onChannelSelected(homeChannel: LiveHomeChannel?)
}
