/*
 * Shows a playback speed picker and returns the chosen speed to the caller as an activity result.
 * The caller builds the launch intent with start, which carries the current speed. onCreate reads
 * that speed and hands it, with a pick callback and a cancel callback, to the Compose selector
 * screen. Picking returns RESULT_OK with the speed, and cancelling returns RESULT_CANCELED; both
 * paths end in finish, which adds the fade transition.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.speed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.misazo.player.R
import unnamed.BaseActivity
import unnamed.TransitionHelper

class MBPlayerSpeedSelectActivity : BaseActivity() {
    companion object {
        /**
         * Result key under which returnSelectedSpeed stores the picked Float; it is built by
         * decode when the companion initializes.
         */
        @JvmField
        val EXTRA_SELECTED_SPEED: String = decode(
            byteArrayOf(53, -108, 22, -9, -29, 77, -66, -20, -10, 60, -117, -81, -80, -104, -93, -13, -32, 103, -39, 60),
            byteArrayOf(-100, -39, -36, 11, -58, 100, 99, 10, -42, 111, -66, 69, 17, -62, 74, 5, -44, 16, 14, -37)
        )

        /**
         * Key shared by start and onCreate for passing the current speed into this screen.
         */
        @JvmField
        val EXTRA_CURRENT_SPEED: String = decode(
            byteArrayOf(3, 118, 61, -45, 57, -70, 110, -36, -78, -94, 93, -1, -63, 108, -120, -123, 97, -4, 92),
            byteArrayOf(-30, 59, -5, 103, -100, -8, -93, 107, 4, -62, -118, 47, 49, 5, -87, -73, 36, -71, 24)
        )

        /**
         * Only builds the intent; the caller must launch it with a result callback to receive the
         * picked speed.
         */
        fun start(context: Context, currentSpeed: Float): Intent {
            val intent = Intent(context, MBPlayerSpeedSelectActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_SPEED, currentSpeed)
            return intent
        }

        // Restores an obfuscated string in place: whole 4-byte little-endian words are offset
        // and xored with the key word, the remaining bytes are xored with the key directly.
        private fun decode(data: ByteArray, key: ByteArray): String {
            // Rounds the size down to a multiple of 4, so 19 bytes give 16 word bytes and 3
            // leftover bytes for the second loop.
            val blockEnd = data.size - data.size % 4
            var offset = 0
            while (offset < blockEnd) {
                // The Int addition wraps on overflow; the key must be at least as long as data.
                val word = readWord(key, offset) xor (readWord(data, offset) + 0x6271EDA4)
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            for (index in blockEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
            return String(data, Charsets.UTF_8).intern()
        }

        private fun readWord(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                ((bytes[offset + 3].toInt() and 0xff) shl 24)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1.0f when the launch intent carries no speed extra.
        val currentSpeed = intent.getFloatExtra(EXTRA_CURRENT_SPEED, 1.0f)
        setContent {
            MBSpeedSelectorScreen(
                currentSpeed,
                { speed -> returnSelectedSpeed(speed) },
                {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            )
        }
    }

    /**
     * Overridden so the fade applies on every exit path, including the system back action.
     */
    override fun finish() {
        super.finish()
        TransitionHelper.applyTransition(this, R.anim.fade_in, R.anim.fade_out, 4)
    }

    private fun returnSelectedSpeed(speed: Float) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_SELECTED_SPEED, speed)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
