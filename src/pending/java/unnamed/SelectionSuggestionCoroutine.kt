/*
 * Asks the platform TextClassifier to adjust a long-press or double-click range, returns the
 * suggested range, and records a classification for it. On API 31 and later, the request asks for
 * the classification to come back with the selection; when it does, the converted result is
 * written to textClassificationState, and otherwise fallbackSelection handles the range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

internal suspend fun SelectionBehaviors.suggestSelectionForLongPressOrDoubleClick(
    textClassifier: TextClassifier,
    range: TextRange,
    text: CharSequence,
): TextRange {
    val request = TextSelection.Request.Builder(
        text,
        range.start,
        range.end
    ).setDefaultLocales(locales())

    request.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setIncludeTextClassification(true)
        }
    }

    val response = textClassifier.suggestSelection(
        request.build()
    )

    val data = TextRange(
        response.selectionStartIndex,
        response.selectionEndIndex
    )

    // The classification is only attached to the selection on API 31+; otherwise classify separately.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && response.textClassification != null) {

        val classification: TextClassification = response.textClassification!!

        val state = classificationResult(
            text = text,
            range = data,
            textClassification = classification
        )

        // Holding the mutex keeps this write from interleaving with other coroutines that take the
        // same lock.
        textClassificationMutex.withLock {
            textClassificationState.value = state
        }

    } else {
        fallbackSelection(
            text = text,
            range = data,
            classifier = textClassifier
        )

    }
    return data
}
