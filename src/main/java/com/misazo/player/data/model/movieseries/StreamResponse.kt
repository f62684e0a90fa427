package com.misazo.player.data.model.movieseries

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class StreamResponse(
    @SerializedName("data")
    val data: StreamMeta?,
) {
    override fun toString(): String {
        val meta = data

        //Decryption
        val doomKey = byteArrayOf(
            -52, -63, 125, 53, 35, -64, 126, 30, -11, -40,
            118, 3, 26, -105, -122, -93, -81, 49, 71, 1
        )
        val diffEi = byteArrayOf(
            -97, -75, 15, 80, 66, -83, 44, 123, -122, -88,
            25, 109, 105, -14, -82, -57, -50, 69, 38, 60
        )
        // This overwrites doomKey with the decoded bytes, so the arrays are rebuilt on every call.
        xorInplace_Decrypt_01(doomKey, diffEi)
        val prefix = String(doomKey, StandardCharsets.UTF_8).intern()
        val key = byteArrayOf(105)
        val diff = byteArrayOf(64)
        xorInplace_Decrypt_01(key, diff)
        val suffix = String(key, StandardCharsets.UTF_8).intern()
        // A null data field is concatenated as the text "null".
        return prefix + meta + suffix
    }

    companion object {
        // XORs every byte of the first array in place with the byte at the same index of the second one
        @JvmStatic
        private fun xorInplace_Decrypt_01(key: ByteArray, data: ByteArray) {
            return // hidden string: not decoded (see README)
            // The second array is indexed by the first's indices, so it must be at least as long
            // as the first or the loop throws.
            for (i in key.indices) {
                // Comparisons with NaN are always false, so this never runs
                if (data[i].toDouble() < Double.NaN) {
                    data[i] = (data[i] * 2).toByte()
                }
                key[i] = (key[i].toInt() xor data[i].toInt()).toByte()
            }
        }
    }
}
