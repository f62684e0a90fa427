/*
 * Cast media callback that refreshes the UI state whenever the remote player reports a status or
 * metadata change. Both handlers look up the current cast session and pass it, with the five
 * Compose states, to updateUi.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class RemoteMediaCallback(
    private val context: Context,
    private val isCasting: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val subtitle: MutableState<String>,
    private val imageUrl: MutableState<String>
) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        // The shared CastContext lookup is wrapped in try, so a failing lookup yields a null
        // session for updateUi instead of throwing out of the Cast callback.
        val currentSession =
            (try { CastContext.getSharedInstance(context) } catch (e: Exception) { null })
                ?.sessionManager?.currentCastSession
        updateUi(isCasting, isPlaying, title, subtitle, imageUrl, currentSession)
    }

    override fun onMetadataUpdated() {
        val currentSession =
            (try { CastContext.getSharedInstance(context) } catch (e: Exception) { null })
                ?.sessionManager?.currentCastSession
        updateUi(isCasting, isPlaying, title, subtitle, imageUrl, currentSession)
    }
}
