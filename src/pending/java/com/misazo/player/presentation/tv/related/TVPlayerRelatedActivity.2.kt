package com.misazo.player.presentation.tv.related

import unnamed.BaseActivity
import kotlin.Lazy as LazyValue

// This file shows part 10 of the TVPlayerRelatedActivity class. It holds the error title
// field, its text accessor, and a companion routine that decrypts a byte array in place.
class TVPlayerRelatedActivity : BaseActivity() {

    @JvmField
    val errorTitle: LazyValue = Obfuscation.str(0x5794, 6)

    fun getErrorTitle(): String = errorTitle.value as String

    companion object {

        // Whole 4-byte words are read little-endian, offset by a fixed value and XORed with the
        // matching key word; the trailing bytes are XORed with the key bytes directly.
        @JvmStatic
        fun xorInplace_ADD_Decrypt_05(buf: ByteArray, key: ByteArray) {
            // Key must be at least as long as buf, or indexing throws; an empty buf leaves
            // everything unchanged.
            val padLen = buf.size % 4
            val wordEnd = buf.size - padLen
            var offset = 0
            while (offset < wordEnd) {
                // The top byte needs no mask because shl 24 pushes its sign-extension bits out of
                // the Int.
                val keyWord = (key[offset].toInt() and 0xff) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or
                        ((key[offset + 2].toInt() and 0xff) shl 16) or
                        (key[offset + 3].toInt() shl 24)
                val dataWord = (buf[offset].toInt() and 0xff) or
                        ((buf[offset + 1].toInt() and 0xff) shl 8) or
                        ((buf[offset + 2].toInt() and 0xff) shl 16) or
                        (buf[offset + 3].toInt() shl 24)
                // Int addition wraps on overflow, so the offset is applied modulo 2^32 before the
                // XOR.
                val result = keyWord xor (dataWord + 0x6271EDA4)
                // toByte keeps the low 8 bits, writing the word back little-endian like it was
                // read.
                buf[offset] = result.toByte()
                buf[offset + 1] = (result ushr 8).toByte()
                buf[offset + 2] = (result ushr 16).toByte()
                buf[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Up to three trailing bytes get plain XOR with no offset.
            for (i in wordEnd until buf.size) {
                buf[i] = (buf[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
