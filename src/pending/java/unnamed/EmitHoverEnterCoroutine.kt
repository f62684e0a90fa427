/*
 * Suspending forwarder that passes enter to interactionSource.a.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as keb

suspend fun EmitHoverEnterCoroutine(interactionSource : keb, enter : h87) {
    interactionSource.a(enter)
}
