/*
 * Cancels the driver's coroutine scope and releases resources, then closes the primary and any
 * secondary resource.
 */
package unnamed

import kotlinx.coroutines.cancel

internal fun SqlDriver.close() {
    coroutineScope.cancel()
    releaseResources()
    connectionManager.primaryResource.close()
    connectionManager.secondaryResource?.close()
}
