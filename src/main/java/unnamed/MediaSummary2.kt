/*
 * An immutable record of ten nullable values about one media item, including its watch progress.
 * Equality and hashing compare all ten values in declaration order. The text form interleaves the
 * values with eleven separator strings, which the private companion produces from byte arrays on
 * every call.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * Adding a property means adding it to equals, hashCode and toString by hand, because all three
 * overrides list the fields explicitly.
 */
data class MediaSummary2(
    val id: Int?,
    val title: String?,
    val description: String?,
    val year: Int?,
    val updated: String?,
    val poster: String?,
    val banner: String?,
    val promo: String?,
    val url: String?,
    val progress: WatchProgress?
) {
    @Suppress("ReturnCount", "CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is MediaSummary2 -> return false
        }

        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.description != other.description) return false
        if (this.year != other.year) return false
        if (this.updated != other.updated) return false
        if (this.poster != other.poster) return false
        if (this.banner != other.banner) return false
        if (this.promo != other.promo) return false
        if (this.url != other.url) return false
        if (this.progress != other.progress) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from 0, each field multiplies the running value by 31 and adds its own hash, so
        // field order matters. Int fields add their value directly, nulls add 0, and Int overflow
        // simply wraps. Equal objects get equal hashes because the same ten fields are used.
        var result = 0
        result = 31 * result + (id ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (year ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (promo?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val part0 = decodeString(byteArrayOf(), byteArrayOf())
        val part1 = decodeString(byteArrayOf(), byteArrayOf())
        val part2 = decodeString(byteArrayOf(), byteArrayOf())
        val part3 = decodeString(byteArrayOf(), byteArrayOf())
        val part4 = decodeString(byteArrayOf(), byteArrayOf())
        val part5 = decodeString(byteArrayOf(), byteArrayOf())
        val part6 = decodeString(byteArrayOf(), byteArrayOf())
        val part7 = decodeString(byteArrayOf(), byteArrayOf())
        val part8 = decodeString(byteArrayOf(), byteArrayOf())
        val part9 = decodeString(byteArrayOf(), byteArrayOf())
        val part10 = decodeString(byteArrayOf(64), byteArrayOf())
        // A null field is appended as the text "null" by StringBuilder, so the output never fails
        // on missing values.
        return buildString {
            append(part0).append(id).append(part1).append(title).append(part2)
            append(description).append(part3)
            append(year).append(part4)
            append(updated).append(part5).append(poster).append(part6)
            append(banner).append(part7).append(promo).append(part8)
            append(url).append(part9).append(progress).append(part10)
        }
    }

    private companion object {
        // XORs each data byte with the key byte at the same index
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, otherwise indexing key throws
            // ArrayIndexOutOfBoundsException.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }

        @JvmStatic
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}
