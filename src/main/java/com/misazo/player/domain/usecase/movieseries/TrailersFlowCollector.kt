/*
 * Sits between an upstream trailer flow and a wrapped collector, rebuilding each result and
 * forwarding exactly one value per emission.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.data.network.model.ResultState as Resource
import com.misazo.player.data.model.movieseries.TrailersResponse
import kotlinx.coroutines.flow.FlowCollector

// Passes trailer results downstream; a success without data becomes an empty success.
class TrailersFlowCollector(private val collector: FlowCollector<Resource<TrailersResponse?>>):
    FlowCollector<Resource<TrailersResponse?>> {

    override suspend fun emit(resource: Resource<TrailersResponse?>) {
        // Errors keep only their errorModel, and any state other than Error or Success is
        // forwarded as Loading.
        val mapped = when(resource){
            is Resource.Error -> Resource.Error(errorModel = resource.errorModel)
            is Resource.Success ->
                if(resource.response?.data != null) {
                    Resource.Success(resource.response)
                } else{
                    // A response whose data field is null is dropped too, not only a null
                    // response.
                    Resource.Success(null)
                }
            else -> {Resource.Loading}
        }
        // Suspends until the wrapped collector has handled the value.
        collector.emit(mapped)
    }
}
