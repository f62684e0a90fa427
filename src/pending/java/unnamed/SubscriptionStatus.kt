/*
 * Holds subscription state that Gson fills from a JSON object, mapping each snake_case key onto a
 * nullable property. toString builds its text by running byte arrays through the companion's XOR
 * helper, turning them into UTF-8 strings, and interleaving those strings with the property values
 * in declaration order. The helper changes its buffer in place, so each array is read only after
 * the call returns.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Every property is nullable because Gson sets fields reflectively and leaves absent keys null.
 * The "package" key lands in _package because package is a Kotlin keyword.
 */
@Suppress("FunctionName")
data class SubscriptionStatus(
    @SerializedName("type")
    val type: String?,
    @SerializedName("expires_at")
    val expires_at: String?,
    @SerializedName("expire_message")
    val expire_message: String?,
    @SerializedName("is_expired")
    val is_expired: Boolean?,
    @SerializedName("is_canceled")
    val is_canceled: Boolean?,
    @SerializedName("package")
    val _package: SubscriptionPackage?,
    @SerializedName("tier")
    val tier: String?,
) {

    /**
     * A null property is appended as the text "null", because StringBuilder.append does that for
     * null references.
     */
    override fun toString(): String {
        val charset: Charset = StandardCharsets.UTF_8
        val head = byteArrayOf()
        xorInplace_Decrypt_02(head, byteArrayOf())
        val beforeType = String(head, charset).intern()
        val afterTypeBytes = byteArrayOf()
        xorInplace_Decrypt_02(afterTypeBytes, byteArrayOf())
        val afterType = String(afterTypeBytes, charset).intern()
        val afterExpiresAtBytes = byteArrayOf()
        xorInplace_Decrypt_02(afterExpiresAtBytes, byteArrayOf())
        val afterExpiresAt = String(afterExpiresAtBytes, charset).intern()
        val afterExpireMessageBytes = byteArrayOf()
        xorInplace_Decrypt_02(afterExpireMessageBytes, byteArrayOf())
        val afterExpireMessage = String(afterExpireMessageBytes, charset).intern()
        val afterIsExpiredBytes = byteArrayOf()
        xorInplace_Decrypt_02(afterIsExpiredBytes, byteArrayOf())
        val afterIsExpired = String(afterIsExpiredBytes, charset).intern()
        val afterIsCanceledBytes = byteArrayOf()
        xorInplace_Decrypt_02(afterIsCanceledBytes, byteArrayOf())
        val afterIsCanceled = String(afterIsCanceledBytes, charset).intern()
        val afterPackageBytes = byteArrayOf()
        xorInplace_Decrypt_02(afterPackageBytes, byteArrayOf())
        val afterPackage = String(afterPackageBytes, charset).intern()
        val tailBytes = byteArrayOf(-97)
        xorInplace_Decrypt_02(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        // The append order pairs each separator with the property that comes before it, so
        // reordering properties means reordering these calls.
        return StringBuilder(beforeType).append(type).append(afterType).append(expires_at)
            .append(afterExpiresAt).append(expire_message).append(afterExpireMessage)
            .append(is_expired).append(afterIsExpired).append(is_canceled).append(afterIsCanceled)
            .append(_package).append(afterPackage).append(tier).append(tail).toString()
    }

    companion object {
        // XORs data in place with key: whole little-endian 4-byte words first, then the trailing bytes.
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // Example: for a 7-byte array this gives 4, so one word covers bytes 0–3 and the tail
            // loop handles bytes 4–6. The key must be at least as long as data, since indices up
            // to data.size-1 are read from it.
            val alignedSize = data.size - data.size % 4
            var offset = 0
            while (offset < alignedSize) {
                // The top byte needs no mask: after shl 24 the sign-extended upper bits fall off
                // the int.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                        ((key[offset + 2].toInt() and 0xff) shl 16) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or
                        (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                        ((data[offset + 2].toInt() and 0xff) shl 16) or
                        ((data[offset + 1].toInt() and 0xff) shl 8) or
                        (data[offset].toInt() and 0xff)
                // XORing whole words gives the same result as XORing each byte. Applying the same
                // key twice restores the input.
                val mixed = keyWord xor dataWord
                // The low byte is written first, which keeps the little-endian order used when the
                // word was read.
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                // With remaining 3, 2, 1 and size 7, this visits indices 4, 5 and 6 in order.
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
