/*
 * A suspend lambda object whose invocation ignores its scope and returns the adapter call's result
 * for the stored family.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FontLoadSuspendLambda(
    private val adapter: AsyncFontListLoader,
    private val fontFamily: b86
): suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return adapter.e.c(fontFamily)
    }
}
