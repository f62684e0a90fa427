/*
 * Wraps a Kotlin function as an Observer and hands every value passed to onChanged to that
 * function. The wrapped function is also exposed as functionDelegate, and equality and hashing
 * rest on it alone, so two observers that wrap equal functions compare and hash alike. The
 * companion holds in-place XOR routines that work in little-endian 32-bit words.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import java.nio.charset.StandardCharsets
import unnamed.FunctionAdapter
import unnamed.Observer

internal class FunctionObserver(private val function: (T: Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    init {
        val data = byteArrayOf()
        xorInplaceSubDecrypt04(data, byteArrayOf())
        String(data, StandardCharsets.UTF_8).intern()
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter can be equal to this one, not
        // only this class, because only the two delegates are compared.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    /**
     * Uses the same delegate as equals, so objects that are equal always share a hash code.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    companion object {
        private fun readIntLe(bytes: ByteArray, offset: Int): Int {
            // The top byte is left unmasked, since shl 24 pushes its sign-extension bits out of
            // the Int.
            return (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)
        }

        private fun writeIntLe(bytes: ByteArray, offset: Int, value: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        // Whole little-endian 32-bit words are XORed with the key word plus a fixed offset,
        // the trailing bytes with the key bytes alone
        private fun xorInplaceSubDecrypt04(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4. For example, size 10 gives wordEnd 8, so
            // bytes 0..7 are handled as two words and bytes 8 and 9 in the tail loop. The key must
            // be at least as long as data.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The addition wraps on Int overflow, and its sum is then split back into bytes.
                val keyWord = readIntLe(key, offset) + 0xe715d017.toInt()
                val dataWord = readIntLe(data, offset)
                writeIntLe(data, offset, keyWord xor dataWord)
                offset += 4
            }

            var remaining = data.size % 4
            while (remaining >= 1) {
                val position = data.size - remaining
                data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
                remaining--
            }
        }
    }
}
