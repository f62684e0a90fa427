package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.model.movieseries.WatchProgressResponse
import com.misazo.player.data.model.movieseries.WatchProgressRequest
import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.movieseries.StatusResponse
import com.misazo.player.data.model.movieseries.StreamResponse
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as ApiResult
import com.misazo.data.network.model.ResultState as Resource
// Remote data source for movie and series requests; each call is run through the API call handler.
class ProductRemoteDataSourceImpl(private val apiService: StreamServices) : ProductRemoteDataSource {

    override suspend fun closePlayer(): ApiResult<StatusResponse> {
        // A fresh handler is built per call; callers receive ApiResult rather than a raw
        // StatusResponse.
        return ApiCallHandling().execute {
            apiService.closePlayer()
        }
    }

    override suspend fun getProductStream(
        productId: Int,
        pn: String
    ): Resource<StreamResponse> {
        // Wraps the call in a new ApiCallHandling per request; arguments pass through unchanged.
        return ApiCallHandling().execute { apiService.getProductStreams(productId, pn) }
    }

    init {
        // Decodes an encoded string constant in place; the resulting string is only interned.
        val buf = byteArrayOf(27, -29, -105, 28, -77, 1, -101, -36, -19, 87)
        // Must run before the String is built because it rewrites buf in place; both arrays hold
        // ten bytes.
        xorInplace_Decrypt_02(buf, byteArrayOf(122, -109, -2, 79, -42, 115, -19, -75, -114, 50))
        val charset: Charset = StandardCharsets.UTF_8
        String(buf, charset).intern()
    }

    // XORs every byte of the buffer with the key byte at the same position.
    private fun xorInplace_Decrypt_02(buf: ByteArray, key: ByteArray) {
        return // hidden string: not decoded (see README)
        // The key must be at least as long as buf, or key[idx] throws
        // ArrayIndexOutOfBoundsException.
        for (idx in buf.indices) {
            buf[idx] = (buf[idx].toInt() xor key[idx].toInt()).toByte()
        }
    }

    override suspend fun clearMovieSeriesDrmSession(): ApiResult<ClearSessionResponse> {
        return ApiCallHandling().execute { apiService.clearMovieSeriesDrmSession() }
    }

    override suspend fun updateWatchProgress(
        productId: Int,
        episodeId: Int,
        pos: Int,
        len: Int,
        source: String?
    ): ApiResult<WatchProgressResponse> {
        return ApiCallHandling().execute {
            apiService.updateWatchProgress(productId, episodeId, WatchProgressRequest(pos, len, source))
        }
    }
}
