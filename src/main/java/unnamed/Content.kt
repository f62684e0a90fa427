/*
 * Describes a body's size, compression, MIME type, text, encoding and comment for Gson; mimeType
 * is the only value that cannot be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("size") private val size: Long?,
    @SerializedName("compression") private val compression: Int? = null,
    @SerializedName("mimeType") private val mimeType: String,
    @SerializedName("text") private val text: String?,
    @SerializedName("encoding") private val encoding: String? = null,
    @SerializedName("comment") private val comment: String? = null,
) {
    companion object {
        /**
         * Exposes EMPTY to Java as a static field: zero size and compression, text/plain and empty
         * text.
         */
        @JvmField
        val EMPTY = Content(size = 0L, compression = 0, mimeType = "text/plain", text = "")
    }
}
