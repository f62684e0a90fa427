/*
 * Holds a content record whose fields map to JSON keys through Gson's SerializedName annotations,
 * with equality based on values. The constructor takes the size, the MIME type and the text. The
 * mask decides whether compression starts as null or 0, and encoding and comment start as null.
 * equals, hashCode and toString all read the same six fields, so two instances built from equal
 * arguments and masks compare equal and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Content3(
    @SerializedName("size")
    private val size: Long?,
    @SerializedName("mimeType")
    private val mimeType: String?,
    @SerializedName("text")
    private val text: String?,
    mask: Int
) {
    // Bit 2 of the mask leaves compression unset
    @SerializedName("compression")
    private val compression: Int? = if ((mask and 2) != 0) null else 0

    @SerializedName("encoding")
    private val encoding: String? = null

    @SerializedName("comment")
    private val comment: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Content3) return false

        if (size != other.size) return false
        if (compression != other.compression) return false
        if (mimeType != other.mimeType) return false
        if (text != other.text) return false
        if (encoding != other.encoding) return false
        return comment == other.comment
    }

    /**
     * Hashes the six fields in the same order that equals compares them, counting null as 0 and
     * folding with multiplier 31, so objects that are equal by equals hash alike.
     */
    override fun hashCode(): Int {
        var result = size?.hashCode() ?: 0
        result = 31 * result + (compression?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (encoding?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label reads Content rather than the class name.
        return "Content(size=$size, compression=$compression, mimeType=$mimeType, text=$text, encoding=$encoding, comment=$comment)"
    }

    companion object {
        /**
         * Mask 48 has the bit valued 2 clear (48 and 2 == 0), so the default gets compression 0
         * along with size 0, a text/plain type and empty text.
         */
        val DEFAULT: Content3 = Content3(0L, "text/plain", "", 48)
    }
}
