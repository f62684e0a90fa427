/*
 * Maps each ApiResult from upstream into an ApiResult<CMPConsent>, emitting exactly one output per
 * input in the same order. A Success response is cast to ConsentDto and turned into consent item
 * models plus a pending-update flag. An Error keeps its error model, and every other result
 * becomes Empty. The flow is cold, so upstream is collected afresh on each collect call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentPendingFlow(
    private val upstream: Flow<ApiResult<*>>,
    private val mapper: ConsentMapper
) : Flow<ApiResult<CMPConsent>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResult<CMPConsent>>
    ) {
        upstream.collect { apiResult ->

            val outputResult: ApiResult<CMPConsent> = when (apiResult) {

                is ApiResult.Success -> {

                    // A null response yields a default CMPConsent. A non-null response of any
                    // other type fails this cast.
                    val dto = apiResult.response as ConsentDto?

                    if (dto == null) {
                        ApiResult.Success(CMPConsent())
                    } else {

                        // A null pendingUpdate counts as false.
                        val hasPending = dto.pendingUpdate == true

                        val consentModels =
                            if (dto.consents.isNotEmpty()) {
                                // Null text fields become empty strings and a null checked becomes
                                // false, and every item starts collapsed. For example, {name=null,
                                // checked=null} gives name "" and checked false.
                                dto.consents.map {
                                    ConsentItemModel(
                                        name = it.name ?: "",
                                        key = it.key ?: "",
                                        label = it.label ?: "",
                                        value = it.value ?: "",
                                        checked = it.checked == true,
                                        expanded = false
                                    )
                                }
                            } else {
                                emptyList()
                            }

                        ApiResult.Success(
                            CMPConsent(
                                data = consentModels,
                                pendingUpdate = hasPending
                            )
                        )
                    }
                }

                is ApiResult.Error -> {
                    // Only the error model is carried over; the result is rebuilt with the new
                    // type parameter.
                    ApiResult.Error(apiResult.errorModel)
                }

                else -> {
                    ApiResult.Empty
                }
            }

            // Emission happens inside the upstream collect, so a slow collector also holds back
            // upstream.
            collector.emit(outputResult)
        }
    }
}
