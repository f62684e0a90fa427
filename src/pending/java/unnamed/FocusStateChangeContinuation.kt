/*
 * Coroutine block that, when invoked, passes its node and null to
 * BringIntoViewRequestHelper.bringIntoView; it ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FocusStateChangeContinuation(
    val focusableNode: FocusableNodeRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BringIntoViewRequestHelper.bringIntoView(focusableNode, null)
    }
}
