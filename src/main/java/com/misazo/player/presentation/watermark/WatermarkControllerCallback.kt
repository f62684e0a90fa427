package com.misazo.player.presentation.watermark

import android.graphics.Bitmap

/** What the player screen does with the watermark session's overlays, and when the session ends. */
interface WatermarkControllerCallback {
    fun showOverlay(scheduleId: Int, overlay: Bitmap?, visibilityRatio: Float)

    fun hideOverlay(scheduleId: Int)

    fun onTerminate()
}
