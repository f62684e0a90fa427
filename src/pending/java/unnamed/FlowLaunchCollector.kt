/*
 * Returns a launch-ready suspend block that collects this flow, discarding every value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal fun <T> Flow<T>.FlowLaunchCollector(): suspend CoroutineScope.() -> Unit = {
    collect()
}
