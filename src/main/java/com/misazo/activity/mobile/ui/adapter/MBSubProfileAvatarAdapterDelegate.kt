/*
 * Callback that receives the avatar element a user tapped in MBSubProfileAvatarAdapter.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.SubProfileAvatarElement

interface MBSubProfileAvatarAdapterDelegate {

    fun onSubProfileAvatarElementSelected(subProfileAvatarElement: SubProfileAvatarElement)

}
