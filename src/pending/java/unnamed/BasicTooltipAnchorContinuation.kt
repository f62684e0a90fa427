/*
 * Starts a data load on the holder at default priority.
 */
package unnamed

suspend fun LoadingStateHolder.BasicTooltipAnchorContinuation() {
    loadData(LoadPriority.Default)
}
