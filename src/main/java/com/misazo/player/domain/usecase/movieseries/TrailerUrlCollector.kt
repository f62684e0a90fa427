/*
 * Collects trailer API results and stores the first trailer's first automatic HLS stream link in a
 * shared reference. Only successful results change that reference. A private helper also decodes a
 * byte array in place.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.TrailersResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as ApiResult

internal class TrailerUrlCollector<T>(
    private val trailerUrl: Ref.ObjectRef<String>
) : FlowCollector<ApiResult<TrailersResponse?>> {

    override suspend fun emit(value: ApiResult<TrailersResponse?>) {
        if (value is ApiResult.Success) {
            // A null anywhere in the chain, or an empty list, stores null and overwrites any link
            // found earlier.
            trailerUrl.element = value.response?.data
                ?.firstOrNull()
                ?.streams
                ?.hls
                ?.auto
                ?.firstOrNull()
                ?.link
        }
    }

    // Full 4-byte little-endian words are XORed with (key word + 418000873),
    // the trailing bytes are XORed with the key byte at the same index.
    private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
        return // hidden string: not decoded (see README)
        // Rounds the size down to a multiple of 4. For example, size 10 gives 8 block bytes and 2
        // tail bytes. The key must be at least as long as the data.
        val blockEnd = data.size - data.size % 4
        var offset = 0
        while (offset < blockEnd) {
            // The top byte needs no mask, since shl 24 pushes its sign bits out.
            val keyWord = (key[offset + 3].toInt() shl 24) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                (key[offset].toInt() and 0xff)
            val dataWord = (data[offset + 3].toInt() shl 24) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                (data[offset].toInt() and 0xff)
            // The addition wraps silently on Int overflow.
            val decrypted = dataWord xor (keyWord + 418000873)
            data[offset] = decrypted.toByte()
            data[offset + 1] = (decrypted ushr 8).toByte()
            data[offset + 2] = (decrypted ushr 16).toByte()
            data[offset + 3] = (decrypted ushr 24).toByte()
            offset += 4
        }
        var remaining = data.size % 4
        while (remaining >= 1) {
            // Indexes run upward through the tail. For size 10, remaining is 2 then 1, so the
            // indexes are 8 then 9.
            val index = data.size - remaining
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            remaining--
        }
    }
}
