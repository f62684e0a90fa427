/*
 * Callback that receives the channel, possibly null, of a card whose selected state was set.
 */
package com.misazo.activity.tv.customui

import com.misazo.activity.api.model.LiveHomeChannel

interface ChannelImageCardViewDelegate {
    fun onChannelImageCardViewSelected(liveHomeChannel : LiveHomeChannel?)
}
