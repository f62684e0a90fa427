package com.misazo.player.presentation.watermark

import android.graphics.Bitmap
import com.tordezo.asidott.AsidCallbacks
import com.tordezo.asidott.AsidController
import com.tordezo.asidott.AsidSecurityIssue
import com.tordezo.asidott.AsidVideoDimensions
import timber.log.Timber

/**
 * Forensic watermark of one playback: an ASiD OTT session opened with the stream's watermark token, whose
 * overlays are handed to the player screen through the callback.
 */
class WatermarkController(private val token: String, private val callback: WatermarkControllerCallback) {
    private var asidController: AsidController? = null
    private var videoHeight = 0
    private var videoWidth = 0

    fun setVideoSize(height: Int, width: Int) {
        videoHeight = height
        videoWidth = width
    }

    /** Opens the session once; later calls (each time the player is ready again) keep the running one. */
    fun start() {
        if (asidController != null) return
        asidController = AsidController(object : AsidCallbacks {
            override fun onTamper(issue: AsidSecurityIssue?) {
                Timber.tag("ASiD").d("Tamper: $issue")
            }

            override fun onTerminate() {
                callback.onTerminate()
            }

            override fun onSecurityIssue(issuesSoFar: Int, issue: AsidSecurityIssue?) {
                Timber.tag("ASiD").d("Security issue $issuesSoFar: $issue")
            }

            override fun getVideoSize(): AsidVideoDimensions = AsidVideoDimensions()

            override fun showOverlay(animationDuration: Int, overlay: Bitmap?, opacity: Float) {
                callback.showOverlay(animationDuration, overlay, opacity)
            }

            override fun hideOverlay(animationDuration: Int) {
                callback.hideOverlay(animationDuration)
            }
        }).apply {
            setDecryptionHandler { token }
            start()
        }
    }

    fun release() {
        asidController?.terminateExistingSession()
        asidController = null
    }

    private companion object {

    @JvmStatic
    private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
        // data[i] ^= key[i]: key는 같은 위치의 바이트를 쓰므로 data 이상의 길이여야 합니다.

        // 1. 4바이트 단위 루프
        val remainder = data.size % 4
        // Size rounded down to a multiple of 4, so size 10 gives remainder 2 and mainChunks 8.
        val mainChunks = data.size - remainder
        for (i in 0 until mainChunks step 4) {
            // XOR with the same key twice restores the data.
            data[i]     = (data[i].toInt() xor key[i].toInt()).toByte()
            data[i + 1] = (data[i + 1].toInt() xor key[i + 1].toInt()).toByte()
            data[i + 2] = (data[i + 2].toInt() xor key[i + 2].toInt()).toByte()
            data[i + 3] = (data[i + 3].toInt() xor key[i + 3].toInt()).toByte()
        }
        // 2. 잔여 바이트 처리
        for (i in mainChunks until data.size) {
            // Covers the last 0 to 3 bytes; empty data skips both loops.
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }
}
}
