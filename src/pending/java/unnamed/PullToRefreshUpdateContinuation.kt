/*
 * Syncs the pull-to-refresh indicator with the node: shown while refreshing is true, hidden
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class PullToRefreshUpdateContinuation(
    private val node: PullToRefreshNode
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (!node.refreshing) {
            node.hideIndicator()
        } else {
            node.showIndicator()
        }
    }
}
