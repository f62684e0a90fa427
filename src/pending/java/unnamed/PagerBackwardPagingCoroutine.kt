/*
 * Calls g with k minus one only when that is nonnegative.
 */
package unnamed

internal suspend fun tdc.performBackwardPaging() {
    val focusDispatcher = PagerDispatchers.mainDispatcher
    val previousPageIndex = k() - 1
    if (previousPageIndex >= 0) {
        g(k() - 1)
    }
}
