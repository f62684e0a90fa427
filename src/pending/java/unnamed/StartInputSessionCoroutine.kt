/*
 * Calls N on w8b.a of the current context, then collects adapter.k() through SdkVersionEmitter
 * when it is non-null.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun startInputSession(adapter: bt, dp: dp7) {
    w8b.a(coroutineContext).N(v8b(zs(0)))
    adapter.k()?.collect(SdkVersionEmitter(dp))
}
