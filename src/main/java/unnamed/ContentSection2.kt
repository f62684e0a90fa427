/*
 * Holds one content section's nullable title, description, type tags, see-more flag and item list,
 * with hand-written equality, hashing and text form. equals and hashCode read the same seven
 * fields, so equal sections hash alike. toString interleaves the fields with labels from the
 * companion, and every label getter builds its text by running the shared xorInPlace lambda over a
 * fresh byte array.
 */
package unnamed

data class ContentSection2(
    val title: String?,
    val description: String?,
    val type: String?,
    val layout_type: String?,
    val content_type: String?,
    val can_see_more: Boolean?,
    val items: List<Any>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentSection2) return false
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so a
        // missing field matches only another missing field.
        if (!java.util.Objects.equals(this.title, other.title)) return false
        if (!java.util.Objects.equals(this.description, other.description)) return false
        if (!java.util.Objects.equals(this.type, other.type)) return false
        if (!java.util.Objects.equals(this.layout_type, other.layout_type)) return false
        if (!java.util.Objects.equals(this.content_type, other.content_type)) return false
        if (!java.util.Objects.equals(this.can_see_more, other.can_see_more)) return false
        // List equality compares elements in order using their own equals, so items whose types do
        // not override equals compare by identity.
        if (!java.util.Objects.equals(this.items, other.items)) return false
        return true
    }

    override fun hashCode(): Int {
        // Starting at 0 and folding with 31 means a section with all fields null hashes to 0, and
        // one with only title set hashes to title.hashCode() times 31 to the sixth, wrapping on
        // Int overflow.
        var result = 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (layout_type?.hashCode() ?: 0)
        result = result * 31 + (content_type?.hashCode() ?: 0)
        result = result * 31 + (can_see_more?.hashCode() ?: 0)
        result = result * 31 + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            // A null field is appended as the four letters null rather than skipped.
            append(beforeTitle)
            append(title)
            append(beforeDescription)
            append(description)
            append(beforeType)
            append(type)
            append(beforeLayoutType)
            append(layout_type)
            append(beforeContentType)
            append(content_type)
            append(beforeCanSeeMore)
            append(can_see_more)
            append(beforeItems)
            append(items)
            append(afterItems)
        }
    }

    companion object {
        // Decrypted anew on every access
        private val beforeTitle: String get() = run { val bytes = byteArrayOf(); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()
        /**
         * Like the getter above, this builds a new array, transforms it and interns the result on
         * every read, so each toString call repeats this for all eight labels.
         */
        private val beforeDescription: String get() = run { val bytes = byteArrayOf(); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()
        private val beforeType: String get() = run { val bytes = byteArrayOf(); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()
        private val beforeLayoutType: String get() = run { val bytes = byteArrayOf(); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()
        private val beforeContentType: String get() = run { val bytes = byteArrayOf(); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()
        private val beforeCanSeeMore: String get() = run { val bytes = byteArrayOf(); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()
        private val beforeItems: String get() = run { val bytes = byteArrayOf(); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()
        private val afterItems: String get() = run { val bytes = byteArrayOf(64); xorInPlace(bytes, byteArrayOf()); String(bytes) }.intern()

        /**
         * Transforms bytes in place using key bytes at the same indexes, so key must be at least
         * as long as bytes; callers read the mutated array. For 6 bytes, wholeWords is 4: bytes 0
         * to 3 go through the block loop, bytes 4 and 5 through the tail loop.
         */
        private val xorInPlace = { bytes: ByteArray, key: ByteArray ->
            val wholeWords = bytes.size - bytes.size % 4

            // Whole 4-byte blocks, read and written little-endian
            var offset = 0
            while (offset < wholeWords) {
                // The lower three bytes are masked with 0xff so sign extension cannot set high
                // bits; the top byte needs no mask because shl 24 pushes its extension out of the
                // Int.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (bytes[offset].toInt() and 0xff) or
                    ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                    ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                    (bytes[offset + 3].toInt() shl 24)
                val mixed = keyWord xor dataWord
                // Blocks get this fixed arithmetic on top of the xor, while trailing bytes below
                // get the xor alone.
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                // Writing the low byte first mirrors the little-endian read, so offset gets bits 0
                // to 7 and offset + 3 gets bits 24 to 31.
                bytes[offset] = result.toByte()
                bytes[offset + 1] = (result ushr 8).toByte()
                bytes[offset + 2] = (result ushr 16).toByte()
                bytes[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }

            // Trailing bytes that do not fill a whole block
            var remaining = bytes.size % 4
            while (remaining >= 1) {
                // remaining counts down, so for a 7-byte array the tail visits index 4, then 5,
                // then 6.
                val index = bytes.size - remaining
                bytes[index] = (bytes[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
