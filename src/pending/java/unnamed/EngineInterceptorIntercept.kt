/*
 * Builds the suspend block that completes one engine-backed image request, running three steps in
 * a fixed order. First it executes the engine. Then, under a lock, it attaches the shared
 * system-callbacks object to the image loader's context, or shuts it down. Next it may write the
 * decoded bitmap into the memory cache. It ends by wrapping the engine output in a SuccessResult
 * whose memory cache key reflects whether that write happened.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import coil.request.ImageRequest

/**
 * Runs the engine for [request], stores the decoded bitmap in the memory cache when
 * the request allows writing to it, and wraps everything in a [SuccessResult].
 */
internal fun EngineInterceptor.interceptBlock(
    request: ImageRequest,
    mappedData: Any,
    options: Options,
    eventListener: EventListener,
    cacheKey: MemoryCache.Key?,
    chain: Interceptor.Chain
): suspend CoroutineScope.() -> SuccessResult = {
    val interceptor = this@interceptBlock
    val result = interceptor.execute(request, mappedData, options, eventListener)

    // Listen for memory pressure while the image loader is alive, otherwise shut the callbacks down.
    val systemCallbacks = interceptor.systemCallbacks
    synchronized(systemCallbacks) {
        // A null result from get() is treated as the image loader being gone, which sends control
        // to shutdown instead of registration.
        val imageLoader = systemCallbacks.imageLoader.get()
        if (imageLoader != null) {
            // A non-null context marks the callbacks as already registered, so repeated
            // interceptions register them only once; the surrounding lock keeps two concurrent
            // blocks from both registering.
            if (systemCallbacks.context == null) {
                val context = imageLoader.context
                systemCallbacks.context = context
                context.registerComponentCallbacks(systemCallbacks)
            }
        } else {
            systemCallbacks.shutdown()
        }
    }

    val memoryCacheService = interceptor.memoryCacheService
    val isCached = if (request.memoryCachePolicy.writeEnabled) {
        val memoryCache = memoryCacheService.imageLoader.memoryCache
        if (memoryCache != null && cacheKey != null) {
            // Only a BitmapDrawable result can be cached; any other drawable type, a missing cache
            // or a null key all end with isCached false.
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
                val extras = LinkedHashMap<String, Any>()
                extras[""] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras[""] = diskCacheKey
                }
                // The fourth SuccessResult argument gets cacheKey only after this write, so a
                // vector drawable, for example, reports no memory cache key. The last argument is
                // true only for a RealInterceptorChain whose placeholder was cached.
                memoryCache.set(cacheKey, MemoryCache.Value(bitmap, extras))
                true
            } else {
                false
            }
        } else {
            false
        }
    } else {
        false
    }

    SuccessResult(
        result.drawable,
        request,
        result.dataSource,
        if (isCached) cacheKey else null,
        result.diskCacheKey,
        result.isSampled,
        chain is RealInterceptorChain && chain.isPlaceholderCached
    )
}
