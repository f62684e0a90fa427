/*
 * Receives taps on streamable match cells, with the element and the adapter's live flag.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.SportHomeElement

public interface MBSportLiveAdapterDelegate {
    fun onLiveMatchClicked(sportHomeElement: SportHomeElement, isLive: Boolean)
}
