/*
 * Cast session listener that attaches the media client on session start or resume and detaches it
 * on start failure or session end. The Compose states and callbacks it holds are passed through
 * unchanged to attachClient and detachClient. Its other session callbacks do nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef
import com.google.android.gms.cast.framework.CastSession

class SessionListener(
    private val remoteMediaClient: ObjectRef<RemoteMediaClient?>,
    private val remoteMediaCallback: RemoteMediaCallback,
    private val progressListener: RemoteMediaClient.Listener,
    private val isCasting: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val subtitle: MutableState<String>,
    private val imageUrl: MutableState<String>
) : SessionManagerListener<CastSession> {
    override fun onSessionStarting(session: CastSession) {
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        attachClient(
            remoteMediaClient,
            remoteMediaCallback,
            progressListener,
            isCasting,
            isPlaying,
            title,
            subtitle,
            imageUrl,
            session
        )
    }

    /**
     * A failed start is handled like an ended session, but only isCasting is passed, so the
     * playing, title, subtitle and image states are not handed over here.
     */
    override fun onSessionStartFailed(session: CastSession, error: Int) {
        detachClient(
            remoteMediaClient,
            remoteMediaCallback,
            progressListener,
            isCasting
        )
    }

    override fun onSessionEnding(session: CastSession) {
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        detachClient(
            remoteMediaClient,
            remoteMediaCallback,
            progressListener,
            isCasting
        )
    }

    /**
     * A resumed session is reattached with the resumed session object, just as a newly started one
     * is.
     */
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        attachClient(
            remoteMediaClient,
            remoteMediaCallback,
            progressListener,
            isCasting,
            isPlaying,
            title,
            subtitle,
            imageUrl,
            session
        )
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
    }

    /**
     * Suspension calls neither attachClient nor detachClient, so the client is left as it was
     * until a resume or end arrives.
     */
    override fun onSessionSuspended(session: CastSession, reason: Int) {
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
    }
}
