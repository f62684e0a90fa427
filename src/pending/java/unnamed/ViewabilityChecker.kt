/*
 * Checks a parameter object's container and overlay against the screen's size and, only when both
 * flags are set and both sizes match exactly, launches one coroutine per stored entry in the
 * inherited scope.
 */
package unnamed

import ads_mobile_sdk.qn1
import ads_mobile_sdk.qo3
import ads_mobile_sdk.yi3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ViewabilityChecker(
    scope: CoroutineScope,
    entries: Map<String, Any?>
) : TextSegmenterBase(scope, entries), ViewabilityListener {

    override suspend fun checkViewability(
        params: qo3
    ) {
        val screen = params.d
        val overlay = params.i
        val container = params.g

        val width = screen.width()
        val height = params.d.height()

        // Sizes must be exactly equal: a 100x200 screen with a 100x199 container fails.
        val containerVisible = params.h &&
                container.height() == height &&
                container.width() == width

        val overlayVisible = params.j &&
                overlay.height() == height &&
                overlay.width() == width

        if (!containerVisible || !overlayVisible) return

        // Launches do not wait, so this check returns while entries may still be running.
        for ((name, value) in entries) {
            scope.launch(LaunchContext, block = yi3(qn1(name, value)))
        }
    }
}
