/*
 * Pages product items from a HistoryDataSource for the Paging library, keyed by 1-based page
 * numbers. load fetches one page, maps it to ProductItem values and links the adjacent page
 * numbers; getRefreshKey picks the page nearest the anchor after invalidation.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.HttpException
import java.io.IOException

class ProductPagingSource(
    private val pagingApi: HistoryDataSource,
) : PagingSource<Int, ProductItem>() {

    override fun getRefreshKey(state: PagingState<Int, ProductItem>): Int? {
        // Recovers the anchor page's own key: prevKey 2 gives 3, or with no prevKey, nextKey 4
        // gives 3; null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItem> {
        return try {
            val page = params.key ?: 1
            val response = pagingApi.getPage(page)

            Logger.i("Product list Paging")
            Logger.log("response : $response")

            // Missing ids become -1, a missing poster becomes "", and missing progress becomes 0;
            // a null response or null data gives an empty list.
            val productList = response?.data?.map {
                ProductItem(
                    id = (it.id ?: -1),
                    product = ProductListUiModel((it.detail?.id ?: -1), it.detail?.poster ?: ""),
                    stock = StockInfo(
                        it.detail?.progress?.second ?: 0,
                        it.detail?.progress?.duration ?: 0
                    )
                )
            } ?: listOf()

            // An empty page ends paging, and page 1 has no previous key.
            LoadResult.Page(
                data = productList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (productList.isNotEmpty()) page + 1 else null
            )

        } catch (e: IOException) {
            // Only IO and HTTP failures become error results; other exceptions propagate.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
