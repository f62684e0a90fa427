/*
 * Runs startInputInner inside a fresh coroutine scope so its launched children share that scope;
 * it never returns normally.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlin.jvm.functions.Function1

suspend fun startInputCoroutine(
    session: toc,
    onInputStarted: Function1<dt8, Unit>?,
    adapter: bt,
    inputService: ps8.a,
): Nothing = coroutineScope {
    startInputInner(session, onInputStarted, adapter, inputService)
}
