/*
 * Callbacks that short clip cells send to their host: full-screen requests and info taps.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.ShortClipData

interface MBShortClipsAdapterDelegate {
    fun onClickFullScreen(id: Int, currentTime: String)
    fun onInfoSelect(shortclipsgData: ShortClipData)

}
