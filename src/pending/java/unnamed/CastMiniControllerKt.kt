/*
 * Renders a Compose mini controller for a Google Cast session and keeps it in step with the
 * receiver. A DisposableEffect registers a session listener with the shared CastContext. When a
 * cast session starts or resumes, attachClient hooks a media callback and a one-second progress
 * listener onto that session's RemoteMediaClient, and each callback writes title, subtitle,
 * poster, play state and progress into remembered Compose state. The content row, info column and
 * progress bar read that state. Suspension, session end and disposal all go through detachClient,
 * which unhooks the client listeners and hides the controller.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.misazo.activity.mobile.ui.activity.player.MBCastExpandedControlsActivity
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.nio.charset.StandardCharsets

/**
 * Mini-controller that mirrors the receiver's current media while a cast
 * session is connected.
 *
 * The composable shows itself when the current CastSession is connected with a
 * remote media client, and hides itself when the session ends.
 *
 * Tapping the play/pause icon toggles playback on the receiver.
 * Tapping the controller opens the Cast expanded controls activity.
 *
 * The composable does not need any inputs from the host activity. It pulls
 * its data from the Cast framework via a [SessionManagerListener], a
 * [RemoteMediaClient.Callback] and a [RemoteMediaClient.ProgressListener], so
 * it self-wires the moment it is added to the composition.
 */
@Composable
internal fun CastMiniController(modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // Internal mirror of the cast state. Kept private to the composable so the
    // host can drop the mini controller anywhere without wiring state through.
    var isVisible by remember { mutableStateOf(false) }
    // Play state is copied from the client in updateUi only; the icon waits for the next status
    // callback after a toggle.
    var isPlaying by remember { mutableStateOf(false) }
    var title by remember { mutableStateOf("") }
    var subtitle by remember { mutableStateOf("") }
    var posterUrl by remember { mutableStateOf<String?>(null) }
    // Fraction from 0 to 1, written only by the progress listener below.
    var progress by remember { mutableFloatStateOf(0f) }

    // Keyed on context, so a new LocalContext disposes this effect (unregistering everything) and
    // runs it again against the new context.
    DisposableEffect(context) {
        // Client that currently holds our callback and progress listener; attach and detach use it
        // to unregister, and the progress listener reads its stream duration.
        var remoteClient: RemoteMediaClient? = null
        // Example: progressMs 30000 and durationMs 120000 give 0.25; if both durations are 0 or
        // mediaInfo is missing, progress is 0 instead of dividing by zero, and coerceIn clamps a
        // position past the end to 1.
        val progressListener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
            // Fall back to the stream duration when the receiver reports none
            val totalDuration = if (durationMs > 0L) {
                durationMs
            } else {
                remoteClient?.mediaInfo?.streamDuration ?: 0L
            }
            progress = if (totalDuration > 0L) {
                (progressMs.toFloat() / totalDuration).coerceIn(0f, 1f)
            } else 0f
        }

        // Shows the controller only for a connected session that has a client; hiding leaves
        // title, subtitle and poster as they were.
        fun updateUi(session: CastSession?) {
            val client = session?.remoteMediaClient
            if (session != null && session.isConnected && client != null) {
                isVisible = true
                isPlaying = client.isPlaying
                val metadata = client.mediaInfo?.metadata
                title = metadata?.getString(decodeString(byteArrayOf(), byteArrayOf())) ?: ""
                // Subtitle falls back to the receiver's friendly name and then to an empty string,
                // and an empty subtitle drops the second text line.
                subtitle = metadata?.getString(decodeString(byteArrayOf(), byteArrayOf()))
                    ?: session.castDevice?.friendlyName ?: ""
                // Only the first metadata image is used; posterUrl is null when there are none.
                posterUrl = metadata?.images?.firstOrNull()?.url?.toString()
                return
            }
            isVisible = false
        }

        val mediaCallback = object : RemoteMediaClient.Callback() {

            override fun onStatusUpdated() {
                refresh()
            }

            override fun onMetadataUpdated() {
                refresh()
            }

            // Re-reads the current session from the shared CastContext instead of a captured one;
            // if getSharedInstance throws, null is passed and the controller hides.
            private fun refresh() {
                val session = try {
                    CastContext.getSharedInstance(context).sessionManager.currentCastSession
                } catch (e: Exception) {
                    null
                }
                updateUi(session)
            }
        }

        // Unregisters from the previous client first so a start or resume never leaves listeners
        // on the old client; updateUi still runs when the new client is null and then hides the
        // controller.
        fun attachClient(session: CastSession) {
            remoteClient?.unregisterCallback(mediaCallback)
            remoteClient?.removeProgressListener(progressListener)
            val client = session.remoteMediaClient
            remoteClient = client
            if (client != null) {
                client.registerCallback(mediaCallback)
                client.addProgressListener(progressListener, 1000L)
            }
            updateUi(session)
        }

        // After the first call remoteClient is null, so a second call only sets isVisible to false
        // again.
        fun detachClient() {
            remoteClient?.unregisterCallback(mediaCallback)
            remoteClient?.removeProgressListener(progressListener)
            remoteClient = null
            isVisible = false
        }

        // Only start, resume, end and suspend change anything; other events are no-ops, and
        // sessions that are not CastSession are ignored by the safe cast.
        val sessionListener = object : SessionManagerListener<Session> {

            override fun onSessionStarted(session: Session, sessionId: String) {
                (session as? CastSession)?.let { attachClient(it) }
            }

            override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
                (session as? CastSession)?.let { attachClient(it) }
            }

            override fun onSessionStarting(session: Session) {}

            override fun onSessionEnding(session: Session) {}

            override fun onSessionEnded(session: Session, error: Int) {
                detachClient()
            }

            override fun onSessionResuming(session: Session, sessionId: String) {}

            override fun onSessionResumeFailed(session: Session, error: Int) {}

            override fun onSessionSuspended(session: Session, reason: Int) {
                detachClient()
            }

            override fun onSessionStartFailed(session: Session, error: Int) {}
        }

        // On failure the error is logged and castContext is null, so no listener is added, nothing
        // is attached, and onDispose skips removal.
        val castContext = try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            Logger.d(e, decodeString(byteArrayOf(), byteArrayOf()))
            null
        }
        castContext?.sessionManager?.addSessionManagerListener(sessionListener)

        // A session already connected before the listener was added is attached here.
        val session = castContext?.sessionManager?.currentCastSession
        if (session != null && session.isConnected) {
            attachClient(session)
        }

        // Cleanup: remove the cast session listener and any media listeners
        // we registered.
        onDispose {
            // The session listener is removed before detaching so no later session event can
            // reattach the client after cleanup.
            castContext?.sessionManager?.removeSessionManagerListener(sessionListener)
            detachClient()
        }
    }

    // Visibility is driven solely by isVisible; the modifier from the caller applies to the
    // animated container.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable {
                    // Opens the expanded controls screen; the custom transition is applied only
                    // when the context is an Activity.
                    context.startActivity(Intent(context, MBCastExpandedControlsActivity::class.java))
                    (context as? Activity)?.applyTransition(R.anim.slide_up_enter, R.anim.scale_down, false)
                },
            shape = RoundedCornerShape(12.dp),
            color = BrandColors.MiniControllerBackground,
            shadowElevation = 4.dp
        ) {
            Column {
                CastMiniControllerContentRow(
                    posterUrl = posterUrl,
                    title = title,
                    subtitle = subtitle,
                    isPlaying = isPlaying,
                    onPlayPause = {
                        val castContext = try {
                            // Resolves the client at click time rather than using remoteClient; if
                            // no session or client exists the click does nothing.
                            CastContext.getSharedInstance(context)
                        } catch (e: Exception) {
                            null
                        }
                        val client = castContext?.sessionManager?.currentCastSession?.remoteMediaClient
                        if (client != null) {
                            // Toggles on the client's live play state, not the UI copy, so a stale
                            // icon cannot send the wrong command.
                            if (client.isPlaying) client.pause() else client.play()
                        }
                    }
                )
                // Thin progress bar under the row
                CastMiniControllerProgressBar(progress)
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun CastMiniControllerContentRow(
    posterUrl: String?,
    title: String,
    subtitle: String,
    isPlaying: Boolean,
    onPlayPause: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Poster is a 64 by 44 dp cropped thumbnail with rounded corners over a background colour.
        GlideImage(
            model = posterUrl,
            contentDescription = title,
            modifier = Modifier
                .size(64.dp, 44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.ThumbnailBackground),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the text all remaining width, so long titles ellipsize instead of
        // pushing the button out of the row.
        CastMiniControllerInfoColumn(title = title, subtitle = subtitle, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(8.dp))
        // CTA: play / pause tied to the active media session
        DrawableIconButton(
            modifier = Modifier.size(28.dp),
            iconRes = if (isPlaying) R.drawable.baseline_pause_24 else R.drawable.baseline_play_arrow_24,
            tint = AppColors.IconTint,
            contentDescription = if (isPlaying) {
                decodeString(byteArrayOf(), byteArrayOf())
            } else {
                decodeString(byteArrayOf(), byteArrayOf())
            },
            onClick = onPlayPause
        )
    }
}

@Composable
private fun CastMiniControllerInfoColumn(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = AppColors.TitleText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.MiniControllerTitle
        )
        // The subtitle line is left out entirely when empty, so the title alone is centred by the
        // row's vertical alignment.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                color = AppColors.SubtitleText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.MiniControllerSubtitle
            )
        }
    }
}

@Composable
private fun CastMiniControllerProgressBar(progress: Float, modifier: Modifier = Modifier) {
    // Two-dp track spanning the full width, with the fill drawn inside it.
    Box(modifier = modifier.fillMaxWidth().height(2.dp).background(BrandColors.ProgressTrack)) {
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(BrandColors.ProgressFill)
        )
    }
}

// Decodes [data] in place with [key]: whole little-endian 4-byte words are XORed
// with the key word and offset by a constant, trailing bytes are XORed with the key.
private fun decodeString(data: ByteArray, key: ByteArray): String {
    // Example: 10 bytes give wordEnd 8, so two words go through the loop and the last two bytes
    // are XORed; key is indexed by the same offsets and must be at least as long as data.
    val wordEnd = data.size - data.size % 4
    var offset = 0
    while (offset < wordEnd) {
        val keyWord = (key[offset].toInt() and 0xff) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            (key[offset + 3].toInt() shl 24)
        val dataWord = (data[offset].toInt() and 0xff) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            (data[offset + 3].toInt() shl 24)
        // Int addition wraps on overflow, so the sum keeps only the low 32 bits that are written
        // back.
        val word = (keyWord xor dataWord) + 0x9D8E125C.toInt()
        // The result overwrites data, so the caller's array holds the decoded bytes afterwards.
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    for (index in wordEnd until data.size) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
    // intern returns the pooled instance for equal strings, so repeated decodes of the same bytes
    // share one String.
    return String(data, StandardCharsets.UTF_8).intern()
}
