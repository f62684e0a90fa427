/*
 * Callback for taps on a sub-profile cell or on the create-profile cell.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.SubProfileElement

interface MBSubProfileListAdapterDelegate {
    fun onSubProfileClicked(subProfileElement: SubProfileElement)

    fun onCreateProfileClicked()
}
