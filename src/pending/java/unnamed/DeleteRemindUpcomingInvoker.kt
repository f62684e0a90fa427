/*
 * Wraps a call to source.api.deleteRemindUpcoming for one product as a suspend function value.
 */
package unnamed

class DeleteRemindUpcomingInvoker(
    private val source: ProductRemoteDataSourceImpl2,
    private val productId: Int
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = source.api.deleteRemindUpcoming(productId)
}
