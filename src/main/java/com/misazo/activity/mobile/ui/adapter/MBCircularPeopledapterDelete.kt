/*
 * Declares the callback a people poster adapter uses to report a tapped poster.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.PeoplePosterElement

interface MBCircularPeopledapterDelete {

    fun onPeopleClick(poster: PeoplePosterElement)

}
