package unnamed

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

/**
 * PagingSource that loads the product list page by page from [service].
 * In Paging 3, **PagingSource** is the main class that handles retrieving and mapping data from your data source.
 */
class ProductPagingSource2(
    private val service: ProductRemoteSource,
    private val filter: ProductFilter?,
    private val storeId: String?,
    private val keyword: String?,
    private val brandId: String?,
    private val sortOrder: String?
) : PagingSource<Int, Item2>() {
    // The refresh key is used for subsequent calls to PagingSource.Load after the initial load.
    override fun getRefreshKey(state: PagingState<Int, Item2>): Int? {
        // We need to get the previous key (or next key if previous is
        // null) of the page that was closest to the most recently
        // accessed index.
        // Anchor position is the most recently accessed index.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Loads one page of products. The page number is taken from params.key,
     * starting at 1 when no key is given.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item2> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            val response = service.fetchProducts(
                filter, storeId, keyword, brandId, sortOrder, nextPageNumber
            )
            Logger4.tag("Product list Paging")
            Logger4.d("response : $response")

            // A null response or null data gives an empty page; a missing id becomes -1 and a
            // missing poster an empty string.
            val productItems = response?.data?.map { Item2(it.id ?: -1, it.poster ?: "") }
                ?: emptyList()
            // An empty page ends paging. Otherwise the key follows the server's currentPage, not
            // the requested page: currentPage 3 gives 4, and a missing currentPage falls back to the requested page.
            val nextKey =
                if (productItems.isEmpty()) null
                else (response?.currentPage?: nextPageNumber) + 1
            // prevKey is null only for page 1; page 5 gives prevKey 4.
            LoadResult.Page(
                data = productItems,
                prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // IOException for network failures
            LoadResult.Error(e)
        } catch (e: Failure) {
            // Failure also becomes a load error; any other exception propagates.
            LoadResult.Error(e)
        }
    }

}
