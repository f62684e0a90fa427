/*
 * Models a HAR-style HTTP response for Gson, with each field mapped to a JSON key; redirectUrl is
 * written as "redirectURL". Instances come from the constructor taking a Chucker HttpTransaction.
 * That constructor fills every field through the private constructor, using 0, empty strings or
 * empty lists for missing values. It builds a Content3 from the payload when its size is known and
 * uses Content3.DEFAULT otherwise. On that path cookies, redirectUrl and comment keep their
 * defaults. equals, hashCode and toString all cover the same eleven fields.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName as JsonName

/**
 *  Response 响应
 *
 *  @property status 响应状态
 *  @property statusText 状态描述
 *  @property httpVersion 协议版本
 *  @property cookies 返回的cookie
 *  @property headers 返回的header信息
 *  @property content 响应内容
 *  @property redirectUrl 重定向URL
 *  @property headersSize header大小
 *  @property bodySize body大小
 *  @property totalSize 总大小
 *  @property comment 备注
 * */
internal class Response {
    @JsonName("status")
    private val status: Int

    @JsonName("statusText")
    private val statusText: String

    @JsonName("httpVersion")
    private val httpVersion: String

    @JsonName("cookies")
    private val cookies: List<Any>

    @JsonName("headers")
    private val headers: List<HarHeader>

    /**
     * Nullable in the type, but the transaction constructor always supplies a non-null Content3.
     */
    @JsonName("content")
    private val content: Content3?

    @JsonName("redirectURL")
    private val redirectUrl: String

    @JsonName("headersSize")
    private val headersSize: Long

    /**
     * Taken from transaction.harResponseBodySize, with no null fallback, unlike headersSize.
     */
    @JsonName("bodySize")
    private val bodySize: Long

    @JsonName("totalSize")
    private val totalSize: Long

    @JsonName("comment")
    private val comment: String?

    /**
     * 不支持使用此方法进行构造
     *
     * @throws NullPointerException
     * */
    constructor() {
        // The throw ends this constructor, so none of the vals need assigning here and no instance
        // is produced through it.
        throw NullPointerException()
    }

    /**
     * The vals are assigned only here; the defaults let the transaction constructor pass just the
     * values it has.
     */
    private constructor(
        status: Int = 0,
        statusText: String = "",
        httpVersion: String = "",
        cookies: List<Any> = emptyList(),
        headers: List<HarHeader> = emptyList(),
        content: Content3? = null,
        redirectUrl: String = "",
        headersSize: Long = 0,
        bodySize: Long = 0,
        totalSize: Long = 0,
        comment: String? = null
    ) {
        this.status = status
        this.statusText = statusText
        this.httpVersion = httpVersion
        this.cookies = cookies
        this.headers = headers
        this.content = content
        this.redirectUrl = redirectUrl
        this.headersSize = headersSize
        this.bodySize = bodySize
        this.totalSize = totalSize
        this.comment = comment
    }

    /**
     *  从 HttpTransaction 构造
     *
     *  @param transaction HTTP事务
     * */
    constructor(transaction: HttpTransaction) : this(
        status = transaction.responseCode ?: 0,
        statusText = transaction.responseMessage ?: "",
        httpVersion = transaction.protocol ?: "",
        headers = transaction.parsedResponseHeaders?.map { HarHeader(it) } ?: emptyList(),
        content = if (transaction.responsePayloadSize != null) Content3(
            size = transaction.responsePayloadSize,
            mimeType = transaction.responseContentType ?: "application/octet-stream",
            text = transaction.responseBody
        ) else Content3.DEFAULT,
        headersSize = transaction.responseHeadersSize ?: 0L,
        bodySize = transaction.harResponseBodySize,
        totalSize = transaction.responseTotalSize
    )

    /**
     * Compares fields in declaration order and returns at the first mismatch; list fields compare
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false

        if (status != other.status) return false
        if (statusText != other.statusText) return false
        if (httpVersion != other.httpVersion) return false
        if (cookies != other.cookies) return false
        if (headers != other.headers) return false
        if (content != other.content) return false
        if (redirectUrl != other.redirectUrl) return false
        if (headersSize != other.headersSize) return false
        if (bodySize != other.bodySize) return false
        if (totalSize != other.totalSize) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Combines the same fields as equals with the multiplier 31, using 0 for a null content or
     * comment, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + httpVersion.hashCode()
        result = 31 * result + cookies.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + redirectUrl.hashCode()
        result = 31 * result + headersSize.hashCode()
        result = 31 * result + bodySize.hashCode()
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, private ones included, in declaration order.
     */
    override fun toString(): String {
        return "Response(" +
                "status=$status, " +
                "statusText=$statusText, " +
                "httpVersion=$httpVersion, " +
                "cookies=$cookies, " +
                "headers=$headers, " +
                "content=$content, " +
                "redirectUrl=$redirectUrl, " +
                "headersSize=$headersSize, " +
                "bodySize=$bodySize, " +
                "totalSize=$totalSize, " +
                "comment=$comment" +
                ")"
    }
}
