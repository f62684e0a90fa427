/*
 * Lets a host react to an upcoming cell: a plain tap, or info with its item.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.UpcomingData

/**
 * Upcoming program cell delegate
 */
interface MBUpcomingAdapterDelegate {
    fun onUpcomingClicked()
    fun onInfoSelect(upcomingData: UpcomingData)
}
