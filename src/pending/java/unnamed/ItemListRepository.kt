/*
 * Supplies item pages by asking RawDataSource for a page and wrapping that flow in ItemListFlow
 * together with this repository.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ItemListRepository(
    private val apiService: RawDataSource
) : ItemSource {

    companion object {
        fun mapItems(apiItems: List<ScoreItemResponse?>?): List<ScoreItem> {
            // A null list gives an empty list, and a null item becomes id 0 with an empty name.
            return apiItems?.map { item ->
                ScoreItem(
                    id = item?.id ?: 0,
                    name = item?.name.orEmpty(),
                )
            } ?: emptyList()
        }

    }

    override suspend fun fetch(page: Int): Flow<*> {
        val flow = apiService.load(page)

        return ItemListFlow(flow, this)
    }
}
