/*
 * Cleanup for a cast session effect: when Compose disposes it, it unregisters the session listener
 * and hands the shared RemoteMediaClient reference, both media listeners and the casting state to
 * detachClient.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.jvm.internal.Ref

class CastSessionDisposable(
    private val castContext: CastContext?,
    private val sessionListener: SessionListener,
    private val remoteMediaClient: Ref.ObjectRef<RemoteMediaClient>,
    private val remoteMediaCallback: RemoteMediaCallback,
    private val progressListener: RemoteMediaClient.ProgressListener,
    private val isCasting: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        // getSessionManager() checks that it is called on the main thread
        castContext?.sessionManager?.removeSessionManagerListener(sessionListener)
        // This runs even when castContext is null, because the safe calls guard only the listener
        // removal.
        detachClient(remoteMediaClient, remoteMediaCallback, progressListener, isCasting)
    }
}
