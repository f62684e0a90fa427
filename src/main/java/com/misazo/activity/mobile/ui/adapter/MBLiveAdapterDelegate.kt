/*
 * Receives the tapped channel and the adapter position it was bound at.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.LiveHomeChannel

interface MBLiveAdapterDelegate {
    fun onChannelSelect(channel : LiveHomeChannel ,selectedPosition : Int)
}
