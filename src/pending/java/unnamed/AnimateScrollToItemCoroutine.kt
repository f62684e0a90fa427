/*
 * Wraps this scroll scope with the list state, reads density from its layout state, then animates
 * toward a target.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

public suspend fun ScrollScope.animateScrollToItemCoroutine(
    provider: LazyListState
) {
    val scrollScope = LazyListScrollScope(this, provider)
    val density = (provider.layoutState.value as LayoutState).density
    animateScrollToTarget(scrollScope, 100, density)
}
