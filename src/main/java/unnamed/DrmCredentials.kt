/*
 * Holds a nullable DRM token and URL that Gson maps from the "drm_token" and "drm_url" keys, with
 * value equality over both fields. The companion's public static XOR helper turns byte arrays into
 * text inside toString, and hashCode and equals cover the same two fields, so equal objects hash
 * equally.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

class DrmCredentials(
    @field:SerializedName("drm_token")
    val drmToken: String?,
    @field:SerializedName("drm_url")
    val drmUrl: String?
) {

    /**
     * No-arg constructor leaves both fields null; two such instances are equal and both hash to 0.
     */
    constructor() : this(null, null)

    companion object {
        // XORs every byte of data in place with the key byte at the same position.
        @JvmStatic
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // The loop runs over data's length, so key must be at least that long; an empty data
            // array is left untouched and key is never read.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }

    override fun toString(): String {
        val drmToken = this.drmToken
        val drmUrl = this.drmUrl
        val beforeTokenBytes = byteArrayOf()
        decryptInPlace(beforeTokenBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val beforeToken = String(beforeTokenBytes, charset).intern()
        val beforeUrlBytes = byteArrayOf()
        decryptInPlace(beforeUrlBytes, byteArrayOf())
        val beforeUrl = String(beforeUrlBytes, charset).intern()
        val closingBytes = byteArrayOf(-6)
        decryptInPlace(closingBytes, byteArrayOf())
        // String concatenation renders a null token or URL as "null" instead of failing.
        return beforeToken + drmToken + beforeUrl + drmUrl + String(closingBytes, charset).intern()
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, with token hash h and a null URL the result is h
        // * 31 + 0, and larger values wrap on Int overflow.
        var result = drmToken?.hashCode() ?: 0
        result = result * 31 + (drmUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrmCredentials) return false

        // Kotlin's == is null-safe here, so two null tokens compare equal.
        if (drmToken != other.drmToken) return false
        if (drmUrl != other.drmUrl) return false

        return true
    }

}
