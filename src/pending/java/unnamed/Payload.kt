/*
 * Holds an optional list of values and renders it as text by decoding two byte constants at
 * runtime, then passing the list and both strings to StringConcat.wrap. The decoding routine
 * rewrites its input array in place. It combines each whole four-byte little-endian word with the
 * matching key word plus a constant, and each leftover byte with its key byte. toString builds
 * fresh encoded arrays on every call, so calls share no state.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal data class Payload(val data: MutableList<Any>?) {
    // Decrypts `input` in place: every whole little-endian word is XORed with the matching
    // key word plus a fixed constant, the trailing bytes are XORed with the matching key bytes.
    private fun xorInplace_ADD_Decrypt_03(input: ByteArray, key: ByteArray) {
        // Rounds the size down to a multiple of four. For 31 bytes, the word loop covers indices
        // 0..27 and the tail loop covers the last 3. The key is read at the same indices, so it
        // must be at least as long as the input.
        val wordEnd = input.size - input.size % 4
        var pos = 0
        while (pos < wordEnd) {
            // The top byte needs no 0xff mask because shifting left by 24 discards the
            // sign-extended bits. The lower three bytes are masked so their sign bits do not spill
            // into the higher bytes.
            val keyWord = (key[pos + 3].toInt() shl 24) or
                ((key[pos + 2].toInt() and 0xff) shl 16) or
                ((key[pos + 1].toInt() and 0xff) shl 8) or
                (key[pos].toInt() and 0xff)
            val dataWord = (input[pos + 3].toInt() shl 24) or
                ((input[pos + 2].toInt() and 0xff) shl 16) or
                ((input[pos + 1].toInt() and 0xff) shl 8) or
                (input[pos].toInt() and 0xff)
            // The addition wraps on Int overflow. That has no effect on the result, since only the
            // low 32 bits are written back as four bytes.
            val result = dataWord xor (keyWord + 0x18EA2FE9)
            input[pos] = result.toByte()
            input[pos + 1] = (result ushr 8).toByte()
            input[pos + 2] = (result ushr 16).toByte()
            input[pos + 3] = (result ushr 24).toByte()
            pos += 4
        }
        var remaining = input.size % 4
        while (remaining >= 1) {
            val index = input.size - remaining
            // Tail bytes use only the key byte, without the added constant. A one-byte input such
            // as the suffix skips the word loop entirely and is handled here.
            input[index] = (input[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }

    override fun toString(): String {
        val prefixBytes = byteArrayOf(
            0x6d,
            0xad.toByte(),
            0x6b,
            0x1d,
            0xc7.toByte(),
            0x7a,
            0x75,
            0xf7.toByte(),
            0x88.toByte(),
            0xd0.toByte(),
            0x03,
            0x3b,
            0xbf.toByte(),
            0x65,
            0x37,
            0x6b,
            0xd4.toByte(),
            0x9d.toByte(),
            0xcf.toByte(),
            0xa3.toByte(),
            0x2a,
            0x94.toByte(),
            0x81.toByte(),
            0x83.toByte(),
            0x9c.toByte(),
            0x08,
            0x7e,
            0x80.toByte(),
            0x55,
            0x50,
            0x04
        )
        // Decodes in place. Repeated toString calls still start from the encoded bytes, because
        // byteArrayOf allocates a new array each time. The key has the same 31-byte length as the
        // data.
        xorInplace_ADD_Decrypt_03(
            prefixBytes,
            byteArrayOf(
                0x55,
                0x98.toByte(),
                0x20,
                0x56,
                0xbb.toByte(),
                0xe2.toByte(),
                0x3a,
                0x6c,
                0xfe.toByte(),
                0x84.toByte(),
                0x8c.toByte(),
                0x3f,
                0xe2.toByte(),
                0xf9.toByte(),
                0x73,
                0xff.toByte(),
                0xb7.toByte(),
                0x9f.toByte(),
                0xc0.toByte(),
                0xb7.toByte(),
                0x71,
                0xcb.toByte(),
                0x05,
                0xd8.toByte(),
                0x10,
                0xf1.toByte(),
                0x2f,
                0xc8.toByte(),
                0x21,
                0x31,
                0x39
            )
        )
        val charset: Charset = StandardCharsets.UTF_8
        // intern returns the pooled instance, so equal decoded strings share one object.
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(0xcd.toByte())
        xorInplace_ADD_Decrypt_03(suffixBytes, byteArrayOf(0xe4.toByte()))
        return StringConcat.wrap(data, prefix, String(suffixBytes, charset).intern())
    }
}
