/*
 * Adapts an untyped upstream flow into a flow of ApiResult<ItemList>, emitting exactly one
 * converted result for each upstream value, in arrival order. Nothing is collected from the
 * upstream until this flow itself is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that maps each upstream ApiResult into ApiResult<ItemList>,
// converting every candidate with toItem().
class MappedOtpFlow(val upstream: Flow<*>) : Flow<ApiResult<ItemList>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<ItemList>>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Any upstream value that is not an ApiResult fails this cast with
                // ClassCastException, which ends the collection.
                val apiResult = value as ApiResult<*>
                val result = when (apiResult) {
                    is ApiResult.Success<*> -> {
                        val resp = apiResult.response as ResponseBody?
                        val data = resp?.data
                        val token = data?.token
                        val candidates = data?.candidates

                        // Success needs both a non-empty token and a non-empty candidate list; if
                        // either is null or empty, the result becomes an Error with a default
                        // ErrorModel.
                        if (!token.isNullOrEmpty() && !candidates.isNullOrEmpty()) {
                            val otpsList = candidates.map { it.toItem() }
                            ApiResult.Success(ItemList(token, otpsList))
                        } else {
                            ApiResult.Error(ErrorModel())
                        }
                    }
                    is ApiResult.Error -> ApiResult.Error(apiResult.errorModel)
                    else -> ApiResult.Empty
                }
                collector.emit(result)
            }
        })
    }
}
