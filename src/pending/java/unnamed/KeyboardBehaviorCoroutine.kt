/*
 * Starts a load with PreventUserInput while the tooltip is visible, and clears a running load once
 * it is hidden.
 */
package unnamed

suspend fun keyboardBehaviorCoroutine(
    state: TooltipState,
    controller: LoadingStateHolder
)
{
    if (state.isVisible) controller.loadData(DragScope2.PreventUserInput)
    if (controller.isLoading && !state.isVisible) controller.clearLoading()
}
