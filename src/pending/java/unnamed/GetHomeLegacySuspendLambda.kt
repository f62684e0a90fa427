/*
 * Forwards to the data source service's fetchHome call and returns its result as Any?.
 */
package unnamed

suspend fun getHomeLegacy(dataSource: HomeRemoteDataSourceImpl): Any? {
    return dataSource.service.fetchHome()
}
