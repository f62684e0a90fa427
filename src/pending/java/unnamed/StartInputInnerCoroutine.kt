/*
 * Builds a dt8 request from the session's view, a LocalToScreenReference and a new dp7. It may
 * launch startInputSession as a child job, then hands the request to the callback and to adapter.c
 * before running session.a.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

suspend fun CoroutineScope.startInputInner(
    session: toc,
    onInputStarted: Function1<dt8, Unit>?,
    adapter: bt,
    inputService: ps8.a,
): Nothing {
        val view = session.getView()
        val dp = dp7(view)
        val request = dt8(
            session.getView(),
            LocalToScreenReference(inputService),
            dp
        )

        // The child job runs concurrently in the receiver scope, and only when n0g.a is true.
        if (n0g.a) {
            launch {
                startInputSession(adapter =adapter, dp= dp)
            }
        }

        onInputStarted?.invoke(request)
        adapter.c = request
        // The finally block resets adapter.c even when session.a throws or the coroutine is
        // cancelled.
        try {
            session.a(request)
        } finally {
            adapter.c = null
        }
}
