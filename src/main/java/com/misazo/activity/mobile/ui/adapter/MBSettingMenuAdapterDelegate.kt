/*
 * Receives the position of the settings menu row a user tapped.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBSettingMenuAdapterDelegate {
    fun onSettingMenuItemSelected(position: Int)
}
