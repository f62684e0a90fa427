package unnamed

import androidx.compose.ui.text.font.Font

/**
 * Suspends until the given [Font] has finished loading via [AsyncFontLoader].
 */
private suspend fun typefaceLoadCoroutine(
    loader: AsyncFontLoader,
    fontFamily: Font
): Any? {
    return loader.loadFontWithTimeout(fontFamily)
}
