package com.misazo.player.domain.util

import android.content.Context
import android.net.Uri
import androidx.media3.common.MimeTypes
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.ui.compose.component.findActivity
import com.misazo.ui.util.SystemUtils

/** Chromecast for the phone player: whether it can cast here, the cast session's listener, and handing the stream to the receiver. */
object CasterUtils {

    /** Casting needs Google Play services on the device. */
    fun checkToCanCast(context: Context): Boolean =
        context.findActivity()?.let { SystemUtils.isGooglePlayServicesAvailable(it) } == true

    /**
     * Loads [playerModel]'s stream (HLS, as the phone player plays it) on the connected receiver
     * from [playerCurrentPosition]; [onLoaded] runs once the receiver took it. Without a cast
     * session nothing is loaded.
     */
    fun loadRemoteMediaForCasting(
        castContext: CastContext?,
        playerCurrentPosition: Long,
        playerModel: PlayerModel,
        onLoaded: () -> Unit
    ) {
        val remoteMediaClient =
            castContext?.sessionManager?.currentCastSession?.remoteMediaClient ?: return
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, playerModel.title)
            playerModel.addition?.mediaMetaData?.image?.let { addImage(WebImage(Uri.parse(it))) }
        }
        val mediaInfo = MediaInfo.Builder(playerModel.streamURL)
            .setStreamType(
                if (FeaturePlayerType.isLivePlayer(playerModel.type)) MediaInfo.STREAM_TYPE_LIVE
                else MediaInfo.STREAM_TYPE_BUFFERED
            )
            .setContentType(MimeTypes.APPLICATION_M3U8)
            .setMetadata(metadata)
            .build()
        val request = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .setCurrentTime(playerCurrentPosition)
            .build()
        remoteMediaClient.load(request).setResultCallback {
            if (it.status.isSuccess) onLoaded()
        }
    }

    /** Calls [onConnected] when a cast session starts or resumes and [onUnconnected] when it ends. */
    fun addSessionManagerListener(
        castContext: CastContext,
        onConnected: () -> Unit,
        onUnconnected: () -> Unit
    ) {
        castContext.sessionManager.addSessionManagerListener(
            object : SessionManagerListener<CastSession> {
                override fun onSessionStarted(session: CastSession, sessionId: String) = onConnected()
                override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = onConnected()
                override fun onSessionEnded(session: CastSession, error: Int) = onUnconnected()
                override fun onSessionStarting(session: CastSession) {}
                override fun onSessionStartFailed(session: CastSession, error: Int) {}
                override fun onSessionEnding(session: CastSession) {}
                override fun onSessionResuming(session: CastSession, sessionId: String) {}
                override fun onSessionResumeFailed(session: CastSession, error: Int) {}
                override fun onSessionSuspended(session: CastSession, reason: Int) {}
            },
            CastSession::class.java
        )
    }
}
