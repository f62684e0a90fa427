// Stand-in for media3-datasource-okhttp (not served here): an HTTP data source that loads over an OkHttp Call.Factory.
package androidx.media3.datasource.okhttp

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

class OkHttpDataSource private constructor(
    private val callFactory: Call.Factory,
    private val userAgent: String?,
    private val defaultRequestProperties: HttpDataSource.RequestProperties,
) : BaseDataSource(true), HttpDataSource {

    class Factory(private val callFactory: Call.Factory) : HttpDataSource.Factory {
        private val defaultRequestProperties = HttpDataSource.RequestProperties()
        private var userAgent: String? = null

        fun setUserAgent(userAgent: String?): Factory = apply { this.userAgent = userAgent }

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory = apply {
            this.defaultRequestProperties.clearAndSet(defaultRequestProperties)
        }

        override fun createDataSource(): HttpDataSource = OkHttpDataSource(callFactory, userAgent, defaultRequestProperties)
    }

    private val requestProperties = HttpDataSource.RequestProperties()
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesToRead = 0L
    private var bytesRead = 0L

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        bytesRead = 0
        transferInitializing(dataSpec)
        val request = Request.Builder().url(dataSpec.uri.toString())
        (defaultRequestProperties.snapshot + requestProperties.snapshot + dataSpec.httpRequestHeaders)
            .forEach { (name, value) -> request.header(name, value) }
        userAgent?.let { request.header("User-Agent", it) }
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            request.header("Range", "bytes=${dataSpec.position}-$end")
        }
        if (dataSpec.httpBody != null) {
            request.method(dataSpec.httpMethodString, dataSpec.httpBody!!.toRequestBody(null))
        }
        val answer = try {
            callFactory.newCall(request.build()).execute()
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        response = answer
        val body = answer.body
        if (!answer.isSuccessful) {
            val errorBody = body?.bytes() ?: ByteArray(0)
            answer.close()
            throw HttpDataSource.InvalidResponseCodeException(
                answer.code, answer.message, null, answer.headers.toMultimap(), dataSpec, errorBody)
        }
        val input = body!!.byteStream()
        stream = input
        // A server that ignores the range answers 200 with the whole resource: skip to the asked position.
        val skip = if (answer.code == 200 && dataSpec.position != 0L) dataSpec.position else 0L
        if (skip > 0) input.skip(skip)
        val contentLength = body.contentLength()
        bytesToRead = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            contentLength != -1L -> contentLength - skip
            else -> C.LENGTH_UNSET.toLong()
        }
        transferStarted(dataSpec)
        return bytesToRead
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        var toRead = length
        if (bytesToRead != C.LENGTH_UNSET.toLong()) {
            val remaining = bytesToRead - bytesRead
            if (remaining == 0L) return C.RESULT_END_OF_INPUT
            toRead = minOf(toRead.toLong(), remaining).toInt()
        }
        val read = stream!!.read(buffer, offset, toRead)
        if (read == -1) return C.RESULT_END_OF_INPUT
        bytesRead += read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse) ?: dataSpec?.uri

    override fun getResponseCode(): Int = response?.code ?: -1

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap() ?: emptyMap()

    override fun setRequestProperty(name: String, value: String) = requestProperties.set(name, value)

    override fun clearRequestProperty(name: String) = requestProperties.remove(name)

    override fun clearAllRequestProperties() = requestProperties.clear()

    override fun close() {
        val opened = stream != null
        response?.close()
        response = null
        stream = null
        if (opened) transferEnded()
    }
}
