/*
 * Wraps the repository's `fetchFlow` result in a `FlowWrapper` on each call.
 */
package unnamed

class SuspendFlowAdapter(
    val repository: ServiceType
) : FlowFactory {
    override suspend fun createFlow(): FlowWrapper {
        return FlowWrapper(repository.fetchFlow())
    }
}
