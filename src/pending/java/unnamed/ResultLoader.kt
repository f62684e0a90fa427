/*
 * Fetches the delegate's raw flow for an id and wraps it in FlowHolder.
 */
package unnamed

class ResultLoader(
    val delegate: RawDataSource
) : DeleteReminderUseCase {

    override suspend fun fetchWrapped(id: Int): FlowHolder? {
        val rawFlow = delegate.fetchFlow(id)
        return FlowHolder(rawFlow)
    }
}
