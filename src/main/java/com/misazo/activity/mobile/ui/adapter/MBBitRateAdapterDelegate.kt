/*
 * Callback that receives the chosen maximum height, with Int.MAX_VALUE meaning the automatic row.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBBitRateAdapterDelegate {
    fun onMaxHeightSet(maxHeight: Int)
}
