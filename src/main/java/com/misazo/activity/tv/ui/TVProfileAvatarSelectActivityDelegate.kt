/*
 * Callback contract for reporting which sub-profile avatar element was picked.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.SubProfileAvatarElement

public interface TVProfileAvatarSelectActivityDelegate {
    fun onSubProfileAvatarElementSelected(subProfileAvatarElement: SubProfileAvatarElement)
}
