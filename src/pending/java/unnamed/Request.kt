/*
 * Builds a request record with Gson field names from a captured HTTP transaction.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName
import okhttp3.HttpUrl.Companion.toHttpUrl

data class Request(
    @SerializedName("method")
    val method: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("httpVersion")
    val httpVersion: String,

    @SerializedName("cookies")
    val cookies: List<Any>,

    @SerializedName("headers")
    val headers: List<Header>,

    @SerializedName("queryString")
    val queryString: List<QueryParameter>,

    @SerializedName("postData")
    val postData: PostData?,

    @SerializedName("headersSize")
    val headersSize: Long,

    @SerializedName("bodySize")
    val bodySize: Long,

    @SerializedName("totalSize")
    val totalSize: Long,

    @SerializedName("comment")
    val comment: String?
) {

    /**
     * Absent transaction strings become empty and absent header or body sizes become zero, while
     * cookies are always empty and comment always null. Query pairs are read by index with null
     * values made empty, so ?a=1&b yields (a, 1) and (b, empty), and a null url gives no pairs.
     */
    constructor(transaction: HttpTransaction) : this(
        method = transaction.method.orEmpty(),
        url = transaction.url.orEmpty(),
        httpVersion = transaction.protocol.orEmpty(),
        cookies = emptyList(),
        headers = transaction.parsedRequestHeaders?.map { header ->
            Header(header)
        } ?: emptyList(),
        queryString = transaction.url?.toHttpUrl()?.let { httpUrl ->
            (0 until httpUrl.querySize).map { index ->
                QueryParameter(httpUrl.queryParameterName(index), httpUrl.queryParameterValue(index).orEmpty())
            }
        } ?: emptyList(),
        postData = transaction.requestPayloadSize?.let {
            // PostData is built whenever a payload size is recorded, even zero; with no size,
            // postData stays null.
            PostData(transaction)
        },
        headersSize = transaction.requestHeadersSize?.toLong() ?: 0L,
        bodySize = transaction.requestPayloadSize?.toLong() ?: 0L,
        totalSize = transaction.requestTotalSize,
        comment = null
    )
}
