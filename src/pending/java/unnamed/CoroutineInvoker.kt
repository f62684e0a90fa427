/*
 * Wraps each source.fetch() result, with this invoker, in an InvokerFlow.
 */
package unnamed

class CoroutineInvoker(val source: SuspendSource) : InboxRepository2 {
    override suspend fun invoke(): Any {
        val dummyFlow = source.fetch()
        return InvokerFlow(dummyFlow, this)
    }
}
