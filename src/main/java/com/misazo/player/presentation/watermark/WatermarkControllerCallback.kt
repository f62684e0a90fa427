package com.misazo.player.presentation.watermark

import android.graphics.Bitmap

interface WatermarkControllerCallback {
    fun showOverlay(scheduleId: Int, overlay: Bitmap?, visibilityRatio: Float)

    fun hideOverlay(scheduleId: Int)

    fun onTerminate()
}
