/*
 * Helpers for media3 playback. They build HLS sources and Widevine-protected DASH sources whose
 * license requests carry a token header, both over HTTP with 15-second timeouts and an optional
 * live speed cap. They turn a player's current track groups into display lists of resolutions and
 * languages, read the device's Widevine level, map playback exceptions to StreamErrorType values
 * and gate Mux by player type through feature flags. Nothing is stored between calls; the source
 * builders read the shared user agent from CommonConfig each time.
 */
package com.misazo.player.domain.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaDrm

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource

import com.misazo.data.config.CommonConfig
import com.misazo.data.featureflag.FeatureFlagController
import com.misazo.data.featureflag.FeatureFlagType
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import com.misazo.ui.R
import com.google.common.collect.ImmutableList

import timber.log.Timber

@SuppressLint("UnsafeOptInUsageError")
object PlayerUtils {
    /**
     * Builds an HLS source for the URL and sets the M3U8 MIME type explicitly on the item; isLive
     * defaults to false here.
     */
    fun getMediaSource(
        streamURL: String,
        isLive: Boolean = false
    ): MediaSource {
        val userAgent = CommonConfig.userAgent
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(15000)
            .setReadTimeoutMs(15000)

        var mediaItemBuilder = MediaItem.Builder()
            .setUri(streamURL)
            .setMimeType(MimeTypes.APPLICATION_M3U8)

        // For live streams, the player may speed up to at most 1.2x to reach its target live
        // offset.
        if (isLive) {
            val liveConfiguration = MediaItem.LiveConfiguration.Builder()
                .setMaxPlaybackSpeed(1.2f)
                .build()

            mediaItemBuilder = mediaItemBuilder.setLiveConfiguration(liveConfiguration)
        }

        val mediaItem = mediaItemBuilder.build()

        val mediaSourceFactory =
            HlsMediaSource.Factory(httpDataSourceFactory)
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    /**
     * Builds a Widevine DASH source whose license request sends the DRM token in an
     * X-AxDRM-Message header. Unlike getMediaSource, isLive defaults to true here, and only this
     * builder allows cross-protocol redirects. With null licenseData, the license URI is null.
     */
    fun getMediaSourceWithDRM(
        streamURL: String,
        licenseData: LicenseData?,
        isLive: Boolean = true
    ): MediaSource {
        val userAgent = CommonConfig.userAgent

        val httpDataSourceFactory = DefaultHttpDataSource
            .Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(15000)
            .setReadTimeoutMs(15000)
            .setAllowCrossProtocolRedirects(true)
        val keyRequestProperties = mapOf(
            "X-AxDRM-Message" to (licenseData?.drmToken ?: "")
        )

        val mediaItemBuilder = MediaItem.Builder()
            .setUri(streamURL)
            .setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(licenseData?.drmURL)
                    .setLicenseRequestHeaders(keyRequestProperties)
                    .setMultiSession(true)
                    .build()
            )

        if (isLive) {
            val liveConfiguration = MediaItem.LiveConfiguration.Builder()
                .setMaxPlaybackSpeed(1.2f)
                .build()

            // The setter changes this builder and returns it, so the live cap still applies even
            // though the result is not kept.
            mediaItemBuilder.setLiveConfiguration(liveConfiguration)
        }

        val mediaItem = mediaItemBuilder.build()

        return DashMediaSource.Factory(httpDataSourceFactory)
            .createMediaSource(mediaItem)
    }

    /**
     * Returns the auto entry followed by every known height from all groups, duplicates kept. For
     * heights 720, 1080 and 480, live TV gives Auto, 480p, 720p, 1080p in ascending order;
     * otherwise it gives the localized auto label, then 1080, 720, 480 in descending order with no
     * suffix.
     */
    fun getVideoTrackOptions(
        context: Context,
        currentTracksGroup: ImmutableList<Tracks.Group>,
        isLiveTV: Boolean = false
    ): List<String> {
        val trackOptions = mutableListOf<String>(
            if (isLiveTV) "Auto" else context.getString(R.string.auto_resolution_select)
        )

        if (currentTracksGroup.isNotEmpty()) {
            // add danh sách độ phân giải chất lượng video vào trackOptions
            val currentVideoTracks = mutableListOf<Int>()

            currentTracksGroup.forEach { trackGroup ->
                val mediaTrackGroup: TrackGroup = trackGroup.mediaTrackGroup
                val trackLength = mediaTrackGroup.length

                if (trackLength > 0) {
                    for (index in 0 until trackLength) {
                        val format = mediaTrackGroup.getFormat(index)
                        val videoHeight = format.height
                        // Formats with no height report -1 and are skipped, so formats without a
                        // resolution drop out.
                        if (videoHeight > -1) {
                            currentVideoTracks.add(videoHeight)
                        }
                    }
                }
            }

            //sort: Không dùng unique ở đây
            if (isLiveTV) {
                val values = currentVideoTracks.sorted().map { "${it}p" }
                trackOptions.addAll(values)
            } else {
                val values = currentVideoTracks.sortedDescending().map { it.toString() }
                trackOptions.addAll(values)
            }
        }

        return trackOptions
    }

    /**
     * Collects every non-empty language from all formats in all groups, duplicates kept, sorted
     * descending; for example, en, vi, en gives vi, en, en. Empty input gives an empty list, with
     * no auto entry.
     */
    fun getAudioTrackOptions(
        currentTracksGroup: ImmutableList<Tracks.Group>
    ): List<String> {
        val trackOptions = mutableListOf<String>()

        if (currentTracksGroup.isNotEmpty()) {
            val currentAudioTracks = mutableListOf<String>()

            currentTracksGroup.forEach { trackGroup ->
                val mediaTrackGroup: TrackGroup = trackGroup.mediaTrackGroup
                val trackLength = mediaTrackGroup.length

                if (trackLength > 0) {
                    for (index in 0 until trackLength) {
                        val format = mediaTrackGroup.getFormat(index)
                        val audioTrackLanguage = format.language

                        if (!audioTrackLanguage.isNullOrEmpty()) {
                            //AudioTrack, SubtitleTracks
                            currentAudioTracks.add(audioTrackLanguage)
                        }
                    }
                }
            }

            val values = currentAudioTracks.sortedDescending().map { it }
            trackOptions.addAll(values)
        }

        return trackOptions
    }

    /** The device's Widevine security level ("L1", "L3"...), or "" where it cannot be read. */
    fun getWidevineLevel(): String =
        runCatching { MediaDrm(C.WIDEVINE_UUID).use { it.getPropertyString("securityLevel") } }.getOrNull() ?: ""

    /**
     * Only a DRM license failure is routed through StreamErrorType.getStreamError with the
     * server's response message: a DrmSessionException wrapping a MediaDrmCallbackException that
     * wraps an HTTP bad-response error. Any other error becomes a Screen error carrying the
     * playback error code and its code name.
     */
    fun getStreamPlayerError(error: PlaybackException): StreamErrorType {
        val errorCause = error.cause
        val errorCode = error.errorCode
        Timber.d("[getStreamPlayerError] ---> playback error ===> ${error.message}, cause message : <${errorCause?.message}>")

        if (errorCause is DrmSession.DrmSessionException) {
            val cause = errorCause.cause
            if (cause is MediaDrmCallbackException) {
                val callbackExceptionCause = cause.cause
                if (callbackExceptionCause is HttpDataSource.InvalidResponseCodeException) {
                    return StreamErrorType.Companion.getStreamError(
                        errorCode = errorCode,
                        message = callbackExceptionCause.responseMessage ?: ""
                    )
                }
            }
        }

        return StreamErrorType.Screen(
            errorCode = errorCode,
            errorMessage = error.errorCodeName
        )
    }

    /**
     * Nullable receiver: both sport types read the SPORT_MUX flag and LIVE_TV reads LIVE_TV_MUX,
     * while null or LIVE_TV_FULL_SCREEN always gives false.
     */
    fun FeaturePlayerType?.isEnableMux(): Boolean {
        return when (this) {
            FeaturePlayerType.SPORT_LIVE,
            FeaturePlayerType.SPORT_PLAYBACK -> FeatureFlagController.isEnable(FeatureFlagType.SPORT_MUX)

            FeaturePlayerType.LIVE_TV -> FeatureFlagController.isEnable(FeatureFlagType.LIVE_TV_MUX)

            else -> false
        }
    }
}
