/*
 * Receives the poster element behind a tapped list item.
 */
package com.misazo.activity.mobile.ui.adapter.home

import com.misazo.activity.api.model.PeoplePosterElement

interface MBCircularPeopleAdapterDelegate {
    fun onPeopleClick(posterElement: PeoplePosterElement)
}
