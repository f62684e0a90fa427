/*
 * Callback that receives the menu position of a tapped subtitle setting row.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBSettingSubtitleMenuAdapterDelegate {
        fun onSettingMenuItemSelected(position: Int)
}
