/*
 * Holds a target of one of two types and casts it to whichever type each method needs.
 * onSeekChanged and notifyActive cast it to b0i, while d casts it to w81, so the other type throws
 * ClassCastException. a() always reports INSPECTOR_SIGNAL.
 */
package unnamed

import ads_mobile_sdk.cw0
import ads_mobile_sdk.w81
import ads_mobile_sdk.xu0
import com.google.android.gms.cast.framework.media.widget.CastSeekBar

class SeekBarController : e6j {
    val target: Any

    constructor(target: w81) {
        this.target = target
    }

    constructor(target: b0i) {
        this.target = target
    }

    override fun a(): cw0 = cw0.INSPECTOR_SIGNAL

    fun onSeekChanged(bar: CastSeekBar) {
        val host = this.target as b0i
        val progress = bar.progress
        val listeners = host.d
        for (listener in listeners) {
            listener.g(true)
        }
        dvc.d()
        val mediaClient = host.g
        // A seek command is built and sent only when host.g is non-null and its k() returns true.
        if (mediaClient != null && mediaClient.k()) {
            val progressSource = host.e
            // The bar's progress is offset by the source's f(); for example, progress 30 with f()
            // returning 100 gives 130.
            val streamPos = progress + progressSource.f()
            val isLive = mediaClient.m()
            // seekable is false whenever m() returns false; otherwise progressSource.c decides it
            // for the computed position.
            val seekable = if (isLive) progressSource.c(streamPos) else false
            val seekCmd = gta(seekable, streamPos)
            mediaClient.y(seekCmd)
        }
    }

    fun notifyActive(position: Int, active: Boolean) {
        val host = this.target as b0i
        // When active is false, no listener is called.
        if (active) {
            val listeners = host.d
            for (listener in listeners) {
                host.e.f()
                listener.f()
            }
        }
    }

    override suspend fun d(): Any? {
        val obj = this.target
        val source = obj as w81
        return xu0(source.s())
    }
}
