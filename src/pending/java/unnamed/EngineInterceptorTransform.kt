/*
 * Runs a list of bitmap transformations on an executed image result and returns a copy whose
 * drawable wraps the final bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import coil.request.ImageRequest

internal suspend fun CoroutineScope.transform(
        result: EngineInterceptor.ExecuteResult,
        options: Options,
        transformations: List<Transformation>,
        request: ImageRequest,
    ): EngineInterceptor.ExecuteResult {
        val drawable = result.drawable
        // The existing bitmap is reused only when its config can be transformed.
        val input = if (drawable is BitmapDrawable && (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in AllowedConfigs) {
            drawable.bitmap
        } else {
            // Non-bitmap drawables, and bitmaps whose config is not allowed (a null config counts
            // as ARGB_8888), are drawn into a new bitmap at the requested config, size and scale.
            DrawableUtils.convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
        }
        // Each transformation receives the previous output, and ensureActive after every step
        // stops the chain on cancellation; an empty list returns the input unchanged.
        val output = transformations.foldIndexed(input) { _, bitmap, transformation ->
            val size = options.size
            transformation.transform(bitmap, size).also { ensureActive() }
        }

        return result.copy(
            drawable = output.toDrawable(request.context.resources),
            isSampled = result.isSampled
        )
    }
