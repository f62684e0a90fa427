/*
 * Exposes a font value as Compose state that starts at initial and is replaced by the first font
 * of type 2 in items that loads. processItems walks items in order and passes each one to the
 * cache with loadFontWithTimeout as the loader. It stops at the first non-null result. In every
 * case it then clears loading and reports the current value, and whether the coroutine is still
 * active, through onResult.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

class BatchLoaderState(
    val items: List<FontRequest>,
    initial: Any?,
    private val config: FontConfig,
    private val cache: AsyncTypefaceCache,
    private val onResult: (ResultState) -> Unit,
    private val fontCache: FontCacheEntry,
) : State<Any?> {
    /**
     * Reads through value are tracked by Compose, so the write in processItems recomposes readers.
     */
    private val state: MutableState<Any?> = mutableStateOf(initial)
    private var loading = true
    override val value: Any?
        get() {
            return this.state.value
        }

    suspend fun processItems() {
        var isActive: Boolean
        try {
            val items = this.items
            for (index in 0 until items.size) {
                val font = items[index]
                // Requests of any other type are skipped without a load attempt.
                if (font.type != 2) {
                    continue
                }
                val result = this.cache.loadTypeface(
                    font,
                    this.fontCache
                ) { loadFontWithTimeout(font) }
                if (result != null) {
                    this.state.value = resolveLoadedFont(
                        config.variant,
                        result,
                        font,
                        config.primaryOption,
                        config.secondaryOption
                    )
                    // Returning still runs the finally block, so onResult receives the resolved
                    // value.
                    return
                }
                // Lets other coroutines run before the next font is tried.
                yield()
            }
        } finally {
            // This is false after cancellation, which lets the callback tell an aborted load from
            // a finished one.
            isActive = coroutineContext.isActive
            loading = false
            onResult.invoke(ResultState(this.state.value, isActive))
        }
    }

    /**
     * A 15 s timeout or a load error yields null, so processItems moves on to the next font. Only
     * cancellation of the calling coroutine itself is rethrown.
     */
    suspend fun loadFontWithTimeout(font: FontRequest): Any? {
        try {
            return withTimeout(15000) {
                fontCache.load(
                    font
                )
            }
        } catch (e: CancellationException) {
            if (!coroutineContext.isActive) {
                throw e
            }
            return null
        } catch (e: Exception) {
            // The wrapped error goes to the context's exception handler if one is installed;
            // otherwise it is dropped.
            coroutineContext[CoroutineExceptionHandler.Key]?.handleException(
                coroutineContext,
                IllegalStateException("Unable to load font $font".toString(), e)
            )
            return null
        }
    }
}
