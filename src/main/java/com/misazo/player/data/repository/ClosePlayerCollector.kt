/*
 * Rebuilds each ResultState passed to a wrapped flow collector and forwards it. A success keeps
 * its response, a failure keeps its error model, and any other state becomes Loading. Each emit
 * suspends until the wrapped collector's emit returns, so ordering follows that collector. Two
 * private routines XOR byte arrays in place with a key that must be at least as long as the data.
 */
package com.misazo.player.data.repository

import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
import com.misazo.data.network.model.ResultState.Failure
import com.misazo.data.network.model.ResultState.Loading
import com.misazo.data.network.model.ResultState.Success

class ClosePlayerCollector<T>(private val thisUnsafeFlow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ResultState makes this cast throw ClassCastException.
        val resource = when (val source = value as Resource<*>) {
            is Success -> {
                Success(source.response)
            }
            is Failure -> {
                Failure(source.errorModel)
            }
            else -> Loading
        }
        // Because of erasure, this cast to T is not checked at runtime.
        thisUnsafeFlow.emit(resource as T)
    }

    // XORs every byte of data with the key byte at the same index.
    private fun xorInplaceDecrypt01(
        data: ByteArray,
        key: ByteArray
    ) {
        // A key shorter than data throws ArrayIndexOutOfBoundsException.
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }

    // Whole 4-byte words: the little-endian data word is XORed with the key word plus a fixed offset.
    // The trailing bytes are XORed with the key bytes at the same index.
    private fun xorInplaceAddDecrypt03(
        data: ByteArray,
        key: ByteArray
    ) {
        // A size of 10 gives wordsEnd 8, so two whole words are processed and two bytes are left
        // over.
        val wordsEnd = data.size - data.size % 4
        var offset = 0
        while (offset < wordsEnd) {
            val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
            val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
            // Int addition wraps on overflow, so the sum stays a 32-bit word.
            val word = (keyWord + 418000873) xor dataWord
            data[offset] = word.toByte()
            data[offset + 1] = (word ushr 8).toByte()
            data[offset + 2] = (word ushr 16).toByte()
            data[offset + 3] = (word ushr 24).toByte()
            offset += 4
        }

        // With size 10, remaining goes from 2 to 1, so indices 8 and then 9 are XORed.
        var remaining = data.size % 4
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            remaining -= 1
        }
    }
}
