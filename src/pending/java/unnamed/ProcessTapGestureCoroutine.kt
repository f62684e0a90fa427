/*
 * Runs a press-gesture callback with the given scope as receiver, passing an Offset built from the
 * configured timeoutMillis.
 */
package unnamed


class ProcessTapGestureCoroutine(
    private val block: (suspend PressGestureScope.(Offset) -> Unit),
    private val scope: PressGestureScopeImpl,
    private val gestureConfig: GestureConfig
) {
    suspend fun process(){
        val pressTimeout = Offset(gestureConfig.timeoutMillis)
        block.invoke(scope, pressTimeout)
    }
}
