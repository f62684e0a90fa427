/*
 * Callback that the highlight adapter invokes with the tapped card's element.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.SportHomeElement

public interface MBSportHighlightAdapterDelegate {
    fun onHighlightElementClicked(sportHomeElement: SportHomeElement)
}
