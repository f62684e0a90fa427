/*
 * Packages BatchLoaderState.processItems as a suspend block taking a CoroutineScope, ready for
 * launch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FontResolveContinuation(
    private val loader: BatchLoaderState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.processItems()
    }
}
