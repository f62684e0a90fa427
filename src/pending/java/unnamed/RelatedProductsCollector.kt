/*
 * Adapts each upstream ApiResult of a ProductResponse into an ApiResult of RelatedProducts and
 * forwards it downstream, one emission per input. A Success with neither history nor bar becomes
 * Success(null); otherwise both sections are mapped through mapper.mapItems, and missing titles
 * become empty strings. An Error keeps its errorModel, and any other result becomes Empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Lớp xử lý logic Map dữ liệu chính
class RelatedProductsCollector(
    private val downstream: FlowCollector<ApiResult<RelatedProducts?>>,
    private val mapper: GetRelatedProductsUseCaseImpl
) : FlowCollector<ApiResult<ProductResponse?>> {

    override suspend fun emit(value: ApiResult<ProductResponse?>) {
        val dataToEmit = when (value) {
            is ApiResult.Success -> {
                val response = value.response

                // Trích xuất history và bar an toàn bằng safe call
                val history = response?.getOrNull()?.history
                val bar = response?.getOrNull()?.bar

                // If only one of history or bar is present, the other section still gets an empty
                // title, and mapItems receives null for its items.
                if (history == null && bar == null) {
                    ApiResult.Success(null)
                } else {
                    val mappedData = RelatedProducts(
                        title = history?.title.orEmpty(),
                        items = mapper.mapItems(history?.items),
                        barTitle = bar?.title.orEmpty(),
                        barItems = mapper.mapItems(bar?.items)
                    )
                    ApiResult.Success(mappedData)
                }
            }

            // Nhánh lỗi và trạng thái rỗng
            is ApiResult.Error -> ApiResult.Error(value.errorModel)
            else -> ApiResult.Empty
        }

        downstream.emit(dataToEmit)
    }
}
