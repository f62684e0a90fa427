/*
 * Holds a request body for Gson serialization, with JSON names fixed by the field annotations.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName as JsonName

internal data class PostData(
    @field:JsonName("mimeType")
    val mimeType: String,

    @field:JsonName("params")
    val params: RequestParams?,

    @field:JsonName("text")
    val text: String?,

    @field:JsonName("comment")
    val comment: String?
) {
    /**
     * Takes the content type and body from the transaction. A null content type becomes
     * application/octet-stream, and params and comment stay null.
     */
    constructor(transaction: HttpTransaction) : this(
        params = null,
        mimeType = transaction.requestContentType ?: "application/octet-stream",
        text = transaction.requestBody,
        comment = null
    )
}
