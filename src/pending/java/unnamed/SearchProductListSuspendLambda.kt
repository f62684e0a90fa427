/*
 * Emits the single result of api.searchPage for keyword, childrenCid, sortedBy and pageIndex into
 * collector, suspending until it is taken.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SearchRepositoryImpl.searchProductList(
        collector: FlowCollector<ApiResult<ProductListPage>>,
        keyword: String,
        childrenCid: String,
        sortedBy: String,
        pageIndex: Int,
    ) {
        collector.emit(api.searchPage(keyword, childrenCid, sortedBy, pageIndex))
    }
