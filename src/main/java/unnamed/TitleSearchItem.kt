/*
 * Holds a search item's keywords, title type, top-10 flag and rate, all nullable. Its string form
 * joins the four fields between separator strings that are decoded from byte arrays on every call
 * by XORing each array in place against a key array of the same length.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class TitleSearchItem(
    val keywords: List<String>?,
    val title_type: String?,
    val is_top10: Boolean?,
    val rate: String?
)
{
    override fun toString(): String
    {
        val charset = StandardCharsets.UTF_8
        val prefixBytes = byteArrayOf()
        xorInPlace(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, charset).intern()
        val afterKeywordsBytes = byteArrayOf()
        xorInPlace(afterKeywordsBytes, byteArrayOf())
        val afterKeywords = String(afterKeywordsBytes, charset).intern()
        val afterTitleTypeBytes = byteArrayOf()
        xorInPlace(afterTitleTypeBytes, byteArrayOf())
        val afterTitleType = String(afterTitleTypeBytes, charset).intern()
        val afterIsTop10Bytes = byteArrayOf()
        xorInPlace(afterIsTop10Bytes, byteArrayOf())
        val afterIsTop10 = String(afterIsTop10Bytes, charset).intern()
        val suffixBytes = byteArrayOf(43)
        xorInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // A null field is concatenated as the text "null", so toString never throws on missing
        // values.
        return prefix + keywords + afterKeywords + title_type + afterTitleType + is_top10 + afterIsTop10 + rate + suffix
    }

    private companion object
    {
        // XORs every data byte with the key byte at the same index
        fun xorInPlace(data: ByteArray, key: ByteArray)
        {
            // The key is indexed by data positions, so it must be at least as long as the data.
            for (i in data.indices)
            {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
