/*
 * Converts a stream of related-content results for the downstream collector, mapping successful
 * data through the owning use case and passing errors through.
 */
package com.misazo.player.domain.usecase.movieseries

import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
class RelatedResultMapper(
    private val downstream: FlowCollector<Resource<Any?>>,
    private val owner: GetPlayerRelatedUseCaseImpl
) : FlowCollector<Resource<RelatedResponse>> {
    override suspend fun emit(value: Resource<RelatedResponse>) {
        // Any state other than Success or Error is forwarded as Loading.
        when (value) {
            is Resource.Success -> {
                // A success without a response or data is forwarded as Success(null), not as an
                // error.
                val data = value.response?.data
                val item = if (data == null) null else owner.mapDataToUiModel(data)
                downstream.emit(Resource.Success(item))
            }
            is Resource.Error -> downstream.emit(Resource.Error(value.errorModel))
            else -> downstream.emit(Resource.Loading)
        }
    }
}
