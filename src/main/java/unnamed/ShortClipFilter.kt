/*
 * Holds four nullable filter criteria with value semantics: equality and hashing use all four
 * fields, and a null field counts as a value of its own. The string form places each field's value
 * between separator texts that are built at call time by XOR-ing byte arrays in place and decoding
 * them as UTF-8.
 */
package unnamed

data class ShortClipFilter(
    val keywords: List<String>?,
    val title_type: String?,
    val is_top10: Boolean?,
    val rate: String?,
) {
    /**
     * Each separator is rebuilt on every call by XOR-ing its bytes in place, decoding them as
     * UTF-8 and interning the result. The fields are then joined between the separators in
     * declaration order, and a null field prints as "null".
     */
    override fun toString(): String {
        val charset = Charsets.UTF_8
        val prefix = byteArrayOf()
        xorInplace_Decrypt_02(prefix, byteArrayOf())
        val prefixText = String(prefix, charset).intern()
        val afterKeywords = byteArrayOf()
        xorInplace_Decrypt_02(afterKeywords, byteArrayOf())
        val afterKeywordsText = String(afterKeywords, charset).intern()
        val afterTitleType = byteArrayOf()
        xorInplace_Decrypt_02(afterTitleType, byteArrayOf())
        val afterTitleTypeText = String(afterTitleType, charset).intern()
        val afterIsTop10 = byteArrayOf()
        xorInplace_Decrypt_02(afterIsTop10, byteArrayOf())
        val afterIsTop10Text = String(afterIsTop10, charset).intern()
        val suffix = byteArrayOf(-59)
        xorInplace_Decrypt_02(suffix, byteArrayOf())
        val suffixText = String(suffix, charset).intern()
        return prefixText + this.keywords + afterKeywordsText + this.title_type + afterTitleTypeText +
            this.is_top10 + afterIsTop10Text + this.rate + suffixText
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check runs first, so a null or foreign argument is unequal, and the keyword
        // lists compare element by element.
        if (other !is ShortClipFilter) return false
        return (this.keywords == other.keywords) && (this.title_type == other.title_type) &&
            (this.is_top10 == other.is_top10) && (this.rate == other.rate)
    }

    override fun hashCode(): Int {
        // A null field adds 0, so with only rate set the result equals rate.hashCode(), because
        // every earlier term stays 0 through the multiplications.
        var result = this.keywords?.hashCode() ?: 0
        result = result * 31 + (this.title_type?.hashCode() ?: 0)
        result = result * 31 + (this.is_top10?.hashCode() ?: 0)
        result = result * 31 + (this.rate?.hashCode() ?: 0)
        return result
    }

    private companion object {
        // XORs every byte of data in place with the key byte at the same index
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
