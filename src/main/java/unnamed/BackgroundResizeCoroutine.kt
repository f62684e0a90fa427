package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

// Applies the loaded background bitmap to the state
private suspend fun BackgroundResizeCoroutine(
    raw: Bitmap,
    bgBitmap: MutableState<Bitmap?>,
) {

    bgBitmap.value = raw
}
