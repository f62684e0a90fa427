package com.misazo.player

import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.misazo.activity.Config
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import com.misazo.activity.api.ApiTestServer
import com.misazo.activity.mobile.MobileTestSupport
import java.net.HttpURLConnection
import java.net.URL

/** Shared steps of the player tests: Robolectric's decoder for the stub server's audio, waiting on the player, plain GETs. */
object PlaybackTestSupport {

    /** This sandbox's stub server, which app.baseUrl is pointed at again on each use (other sandboxes point it at theirs). */
    val baseUrl: String get() = ApiTestServer.server.baseUrl()

    /** The app's Koin (MonoMaxApp starts it for this test's application) with [extra] added. */
    fun startAppKoin(context: Context, vararg extra: Module) {
        baseUrl
        loadKoinModules(extra.toList())
    }

    /** Registers Robolectric's codec for audio/mpeg (the stub server's MPEG-TS carries MPEG audio) so the app's renderer decodes it. */
    fun registerAudioDecoder() {
        // Media3 keeps the decoders it looked up for the whole sandbox; a screen test before this one may have
        // cached "none" for audio/mpeg.
        MediaCodecUtil.clearDecoderInfoCache()
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/mpeg") }
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.mp3.decoder").setIsEncoder(false)
                .setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(false).build()
                ).build()
        )
        ShadowMediaCodec.addDecoder("audio/mpeg", ShadowMediaCodec.CodecConfig(4096, 4608) { input, output ->
            input.position(input.limit())
            output.put(ByteArray(2304))
        })
        rereadCodecList()
    }

    /** Drops the codec list the platform read first (Robolectric's addCodec leaves it), so the next read sees the added codecs. */
    fun rereadCodecList() = listOf("sRegularCodecInfos", "sAllCodecInfos").forEach {
        org.robolectric.util.ReflectionHelpers.setStaticField(android.media.MediaCodecList::class.java, it, null)
    }

    /** Runs the main looper in 50 ms steps until [done] holds or [timeoutMs] passes; returns whether it held. */
    fun runUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean = MobileTestSupport.runUntil(timeoutMs, done)

    /** The error the player reports when the licence server refuses a key request with [code] and [message] (no DRM device here asks it). */
    fun licenceRefused(code: Int, message: String): PlaybackException {
        val request = DataSpec(Uri.parse("drm/license"))
        val refusal = HttpDataSource.InvalidResponseCodeException(code, message, null, emptyMap(), request, ByteArray(0))
        val failed = PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED
        return PlaybackException(message, DrmSession.DrmSessionException(MediaDrmCallbackException(request, request.uri, emptyMap(), 0, refusal), failed), failed)
    }

    fun getJson(url: String, token: String? = null): JsonObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        return connection.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
    }

    fun postJson(url: String, json: String, token: String): JsonObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Signs the demo viewer in at the stub server and hands the tokens to the app's session; returns the access token. */
    fun signIn(context: Context): String {
        val connection = URL(baseUrl + "account/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"username\":\"viewer@example.com\",\"password\":\"Secret123\"}".toByteArray()) }
        val data = connection.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }.getAsJsonObject("data")
        val token = data.get("access_token").asString
        Config.getInstance(context).setNewAuthTokens(token, data.get("refresh_token").asString,
            System.currentTimeMillis() / 1000 + data.get("expires_in").asLong)
        return token
    }
}
