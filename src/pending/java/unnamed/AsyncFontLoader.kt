/*
 * AsyncFontLoader exposes a Compose State whose value starts as the default typeface. load walks
 * fontList and tries only sources whose loadingStrategy() is 2, through the cache's getOrLoad. The
 * first non-null font is synthesized with the request's weight and style and stored in result,
 * which ends the walk. Whether a font was found, the list ran out or the coroutine was cancelled,
 * the finally block clears finalResult and reports the current value through onCompletion.
 * loadFontWithTimeout bounds each platform load and turns failures into null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class AsyncFontLoader(
    val fontList: List<FontSource>,
    createDefaultTypeface: Any?,
    val request: TypefaceRequest,
    val asyncTypefaceCache: AsyncTypefaceCache,
    val onCompletion: (TypefaceResult.Async) -> Unit,
    val platformFontLoader: PlatformFontLoader,
) : State<Any?> {
    /**
     * The state starts as createDefaultTypeface, so readers of value see that until a loaded font
     * replaces it.
     */
    val result: MutableState<Any?> = StateFactory.create(2, createDefaultTypeface)
    /**
     * finalResult stays true until load's finally block runs.
     */
    var finalResult: Boolean = true

    /**
     * value reads through to result, so anyone observing this State follows the updates that load
     * makes.
     */
    override val value: Any?
        get() = result.value

    suspend fun load() {
        try {
            val size = fontList.size
            for (i in 0 until size) {
                val source = fontList[i]
                // Sources with any other loading strategy are skipped here.
                if (source.loadingStrategy() != 2) continue
                val loaded = asyncTypefaceCache.getOrLoad(source, platformFontLoader) {
                    loadFontWithTimeout(source)
                }
                // The early return still runs the finally block, so onCompletion fires exactly
                // once per load call.
                if (loaded != null) {
                    result.value = TypefaceSynthesis.synthesize(request.synthesis, loaded, source, request.weight, request.style)
                    return
                }
                yield()
            }
        } finally {
            // canOverwrite is read from the context's isActive() at completion, so the report
            // tells whether the coroutine was still running.
            val canOverwrite = coroutineContext.isActive()
            finalResult = false
            onCompletion.invoke(TypefaceResult.Async(value, canOverwrite))
        }
    }

    suspend fun loadFontWithTimeout(font: FontSource): Any? {
        return try {
            // A platform load that takes longer than 15000 ms gives null instead of a font, and
            // the loop in load then moves on to the next source.
            withTimeoutOrNull(15000L) {
                platformFontLoader.load(font)
            }
        } catch (exception: CancellationException) {
            // The exception is rethrown only when this coroutine is no longer active; otherwise it
            // becomes null, like a failed load.
            if (!coroutineContext.isActive()) {
                throw exception
            } else {
                null
            }
        } catch (exception: Exception) {
            // Other failures go to the context's CoroutineExceptionHandler if one is present,
            // wrapped with the font in the message; without a handler the error is dropped, and
            // null is returned in both cases.
            val currentContext = coroutineContext
            currentContext[CoroutineExceptionHandler.Key]?.handleException(currentContext, IllegalStateException("Unable to load font $font", exception))
            null
        }
    }
}
