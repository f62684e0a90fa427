/*
 * Coroutine body that brings the given focusable node into view.
 */
package unnamed


class FocusStateChangeCoroutine(
    val node: FocusableModifierNode,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        bringNodeIntoView(node, null)
    }
}
