/*
 * Callback receiving the avatar element whose card was clicked.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.SubProfileAvatarElement

interface SubProfileTemplateImagePresenterDelegate {
    fun onSelected(subProfileAvatarElement: SubProfileAvatarElement)
}
