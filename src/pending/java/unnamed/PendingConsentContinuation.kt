/*
 * Suspend block that returns whatever the data source's api.getPendingConsents() yields, typed as
 * Any?.
 */
package unnamed

class PendingConsentContinuation(
    val dataSource: ConsentRemoteDataSourceImpl
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return dataSource.api.getPendingConsents()
    }
}
