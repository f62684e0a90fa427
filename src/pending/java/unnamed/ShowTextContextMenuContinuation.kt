/*
 * Shows a floating text action mode for the given state and keeps it open while session.a.J()
 * suspends. When that returns or throws, it runs cleanup and hides the menu. Off the view's
 * looper, show and hide are posted as cached runnables instead of being called directly.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

internal suspend fun AndroidTextContextMenuToolbarProvider.showTextContextMenu(
    state: u8h
) {
    val cleanup = e
    val containingView = a
    val session = AndroidTextContextMenuToolbarProvider.b()
    var callback: y7h =
        AndroidTextContextMenuToolbarProvider.a(
            session, pw(this, state), qw(this, state), containingView
        )
    // An optional b hook may replace the callback before the menu is shown.
    this.b?.invoke(callback)?.let { callback = it }
    if (Looper.myLooper() != containingView.handler?.looper) {
        val show = i ?: ww(this, callback, session).also { i = it }
        containingView.post(show)
    } else {
        h =
            containingView.startActionMode(
                by5(callback), ActionMode.TYPE_FLOATING
            ) ?: return
    }
    try {
        session.a.J()
    } finally {
        cleanup.a()
        if (Looper.myLooper() != containingView.handler?.looper) {
            val hide: Runnable = j ?: xw(0, this).also { j = it }
            containingView.post(hide)
        } else {
            h?.finish()
        }
        // Drops a posted show that has not run yet, so the menu cannot appear after being hidden.
        i?.let {
            containingView.removeCallbacks(it)
        }
        h = null
    }
}
