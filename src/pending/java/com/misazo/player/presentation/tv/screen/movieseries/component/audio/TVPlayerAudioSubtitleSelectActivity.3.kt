package com.misazo.player.presentation.tv.screen.movieseries.component.audio

import android.content.Context
import android.content.Intent
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BaseActivity2

class TVPlayerAudioSubtitleSelectActivity : BaseActivity2() {

    companion object {

        // XORs the buffer in place with the key at the same indices: whole
        // little-endian 4-byte words first, then the remaining tail bytes.
        private fun xorInplaceDecrypt02(buffer: ByteArray, key: ByteArray) {
            val wordEnd = buffer.size - buffer.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = (key[offset + 3].toInt() shl 24) or
                        ((key[offset + 2].toInt() and 0xff) shl 16) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or
                        (key[offset].toInt() and 0xff)
                val dataWord = (buffer[offset + 3].toInt() shl 24) or
                        ((buffer[offset + 2].toInt() and 0xff) shl 16) or
                        ((buffer[offset + 1].toInt() and 0xff) shl 8) or
                        (buffer[offset].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                buffer[offset] = mixed.toByte()
                buffer[offset + 1] = (mixed ushr 8).toByte()
                buffer[offset + 2] = (mixed ushr 16).toByte()
                buffer[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            var remaining = buffer.size % 4
            while (remaining >= 1) {
                val index = buffer.size - remaining
                buffer[index] = (buffer[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }

        fun start(context: Context, audioList: ArrayList<String>?, subtitleJson: String?): Intent {
            val initial = byteArrayOf()
            xorInplaceDecrypt02(initial, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            String(initial, charset).intern()
            return Intent(context, TVPlayerAudioSubtitleSelectActivity::class.java).apply {
                val s = byteArrayOf()
                xorInplaceDecrypt02(s, byteArrayOf())
                putStringArrayListExtra(String(s, charset).intern(), audioList)
                val sb = byteArrayOf()
                xorInplaceDecrypt02(sb, byteArrayOf())
                putExtra(
                    String(sb, charset).intern(),
                    subtitleJson
                )
            }
        }

    }
}
