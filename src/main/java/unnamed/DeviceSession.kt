/*
 * Holds one device session record whose fields Gson fills from the snake_case JSON keys; every
 * field is nullable, so a missing key leaves null. toString builds nine label strings by passing
 * byte arrays through the companion's in-place XOR routine, decoding each as UTF-8 and interning
 * it. It then interleaves the labels with the eight field values in declaration order.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.nio.charset.StandardCharsets

/**
 * As a data class, equals, hashCode and copy use all eight constructor fields, while toString is
 * overridden below.
 */
data class DeviceSession(
    @SerializedName("id") val id: Int?,
    @SerializedName("ip") val ip: String?,
    @SerializedName("device") val device: String?,
    @SerializedName("client") val client: String?,
    @SerializedName("device_class") val device_class: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("is_current_device") val is_current_device: Boolean?,
    @SerializedName("created_at") val created_at: String?
) {
    companion object {
        // Decrypts data in place: each whole little-endian word is XORed with (key word + 0x18EA2FE9),
        // each trailing byte with the key byte at the same index
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // Rounds the length down to a multiple of 4: for 10 bytes blockEnd is 8, leaving 2
            // bytes for the tail loop.
            val blockEnd = data.size - data.size % 4
            var offset = 0
            while (offset < blockEnd) {
                // The key must be at least as long as data, because every block reads
                // key[offset..offset+3]. The top byte needs no mask, since shl 24 pushes its
                // sign-extension bits out; the lower bytes are masked so sign extension cannot set
                // higher bits.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // Int addition wraps on overflow, so the sum stays a 32-bit word before the XOR.
                val result = (keyWord + 0x18EA2FE9) xor dataWord
                // Writes the word back little-endian; toByte keeps only the low 8 bits of each
                // shifted value.
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }

            // The tail loop counts down so the indices run upward, e.g. size 10 gives index 8,
            // then 9.
            var remaining = data.size % 4
            while (remaining > 0) {
                val index = data.size - remaining
                // Tail bytes are XORed with the raw key byte, without the added constant used for
                // whole words.
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }

    override fun toString(): String {
        val localId: Int? = id
        val localIp: String? = ip
        val localDevice: String? = device
        val localClient: String? = client
        val localDeviceClass: String? = device_class
        val localLocation: String? = location
        val localIsCurrent: Boolean? = is_current_device
        val localCreatedAt: String? = created_at

        // With an empty array both loops are skipped, so the array reaches the UTF-8 decode
        // unchanged. Each label uses its own array because the routine overwrites its input.
        val v0 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v1 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v2 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v3 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v4 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v5 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v6 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v7 = run {
            val arr = byteArrayOf()
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }
        val v8 = run {
            val arr = byteArrayOf(93)
            xorInplace_ADD_Decrypt_03(arr, byteArrayOf())
            String(arr, StandardCharsets.UTF_8).intern()
        }

        // Null fields are appended as the text "null" by StringBuilder.append.
        return buildString {
            append(v0).append(localId)
            append(v1).append(localIp)
            append(v2).append(localDevice)
            append(v3).append(localClient)
            append(v4).append(localDeviceClass)
            append(v5).append(localLocation)
            append(v6).append(localIsCurrent)
            append(v7).append(localCreatedAt)
            // v8 follows created_at and closes the string.
            append(v8)
        }
    }

}
