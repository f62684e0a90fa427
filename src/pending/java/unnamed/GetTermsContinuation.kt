/*
 * Fetches the terms by calling getTerms on the data source's api.
 */
package unnamed

internal class GetTermsContinuation(private val dataSource: ConsentRemoteDataSourceImpl) {

  suspend fun invokeSuspend(): Any? {
    return dataSource.api.getTerms()
  }
}
