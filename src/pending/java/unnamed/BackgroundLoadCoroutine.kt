/*
 * Loads a background drawable at the display's pixel size, then writes it into the caller's bitmap
 * state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Background loading coroutine
private suspend fun BackgroundLoadCoroutine(
    context: Context,
    bgBitmap: MutableState<Bitmap?>,
) {
    // The requested size is the screen's current width and height in pixels, read when this runs.
    val dm = context.resources.displayMetrics
    val w = dm.widthPixels
    val h = dm.heightPixels
    // The result is stored as returned.
    val raw = loadResourceBitmap(context, R.drawable.bg_collage_tv, w, h)
    // Publish the loaded bitmap on the main dispatcher
    withContext(Dispatchers.Main) {
        bgBitmap.value = raw
    }
}
