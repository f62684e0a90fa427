/*
 * Inserts a favorite through the data source and emits the returned id downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.addFavorite(favDao: HistoryDataSource, contentId: Int) {
    val newId = favDao.insertFavorite(contentId)
    emit(newId)
}
