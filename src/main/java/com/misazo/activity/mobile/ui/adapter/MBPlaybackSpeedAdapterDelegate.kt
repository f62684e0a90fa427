/*
 * Receives the speed from the row the user tapped.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBPlaybackSpeedAdapterDelegate {
    fun onSpeedSelected(newSpeed: Float)
}
