/*
 * Wraps an upstream flow of trailer results and hands each emitted value to a MapCollector
 * wrapping the downstream collector.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.TrailersResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
class TrailersMapFlow(

    private val upstream: Flow<Resource<TrailersResponse>>

) : Flow<Resource<TrailersResponse>> {

    override suspend fun collect(
        collector: FlowCollector<Resource<TrailersResponse>>
    ) {

        // Each collect call re-collects upstream with a new MapCollector.
        upstream.collect(
            MapCollector(collector)
        )
    }

}
