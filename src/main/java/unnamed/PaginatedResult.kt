/*
 * Holds one page of results: the total count, the items, the current page number and the page
 * size. equals and hashCode both use all four properties in declaration order, which keeps them
 * consistent with each other. toString decodes five byte arrays through the companion routine and
 * interleaves them with the four property values. That routine walks the array like PageRef's XOR
 * routine, but it adds a constant to each whole key word before the XOR.
 */
package unnamed

data class PaginatedResult(
    val total: Int,
    val data: List<Any>,
    val current_page: Int,
    val per_page: Int
) {
    /**
     * The identity check returns early; the type check returns false for null and for any other
     * type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedResult) return false

        if (total != other.total) return false
        // List equality compares elements in order, so two pages with the same items in a
        // different order are not equal.
        if (data != other.data) return false
        if (current_page != other.current_page) return false
        return per_page == other.per_page
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme. For example, total=1, an empty list (hash 1),
        // current_page=2 and per_page=10 give 1, then 32, then 994, then 30824.
        var result = total.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + current_page.hashCode()
        result = 31 * result + per_page.hashCode()
        return result
    }

    override fun toString(): String {
        // Obtenir chaque chaîne décryptée et utiliser `intern()` pour la concatenation
        val texts = listOf(
            run {
                val bs = byteArrayOf()
                decryptAddInPlace03(bs, byteArrayOf())

                val charset = Charsets.UTF_8
                String(bs, charset)
            }.intern(),
            run {
                val bs = byteArrayOf()
                decryptAddInPlace03(bs, byteArrayOf())

                val charset = Charsets.UTF_8
                String(bs, charset)
            }.intern(),
            run {
                val bs = byteArrayOf()
                decryptAddInPlace03(bs, byteArrayOf())

                val charset = Charsets.UTF_8
                String(bs, charset)
            }.intern(),
            run {
                val bs = byteArrayOf()
                decryptAddInPlace03(bs, byteArrayOf())

                val charset = Charsets.UTF_8
                String(bs, charset)
            }.intern(),
            run {
                val bs = byteArrayOf('G'.code.toByte())
                decryptAddInPlace03(bs, byteArrayOf())

                val charset = Charsets.UTF_8
                String(bs, charset)
            }.intern()
        )

        val sb = StringBuilder()
        sb.append(texts[0])
        sb.append(total) // Total
        sb.append(texts[1])
        // The list is appended through its own toString, so each element's string form appears
        // inside it.
        sb.append(data) // Liste directement ajoutée (toString par défaut de la liste)
        sb.append(texts[2])
        sb.append(current_page) // Page actuelle
        sb.append(texts[3])
        sb.append(per_page) // Éléments par page
        sb.append(texts[4])

        return sb.toString()
    }

    private companion object {
        private fun decryptAddInPlace03(array: ByteArray, key: ByteArray) {
            val data = array
            // As in PageRef, wordEnd is the size rounded down to a multiple of 4, and the
            // remaining bytes go through the tail loop.
            val wordEnd = data.size - data.size % 4
            var index = 0

            // Whole little-endian 32-bit words: the key word is offset by a constant before the XOR
            while (index < wordEnd) {
                val keyWord = (key[index + 3].toInt() shl 24) or
                    ((key[index + 2].toInt() and 0xff) shl 16) or
                    ((key[index + 1].toInt() and 0xff) shl 8) or
                    (key[index].toInt() and 0xff)
                val dataWord = (data[index + 3].toInt() shl 24) or
                    ((data[index + 2].toInt() and 0xff) shl 16) or
                    ((data[index + 1].toInt() and 0xff) shl 8) or
                    (data[index].toInt() and 0xff)
                // The constant is added to the key word with Int wrap-around before the XOR, so
                // whole-word bytes differ from a plain XOR with the key.
                val result = (keyWord + 418000873) xor dataWord
                data[index] = result.toByte()
                data[index + 1] = (result ushr 8).toByte()
                data[index + 2] = (result ushr 16).toByte()
                data[index + 3] = (result ushr 24).toByte()
                index += 4
            }

            // XOR the trailing bytes one by one
            var remaining = data.size % 4
            while (remaining > 0) {
                val position = data.size - remaining
                // Trailing bytes are XORed with the raw key byte and get no constant offset,
                // unlike the whole words above.
                data[position] = (key[position].toInt() xor data[position].toInt()).toByte()
                remaining--
            }
        }
    }
}
