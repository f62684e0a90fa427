/*
 * Collecting this flow collects the upstream trailer results through a TrailersMapCollector
 * wrapped around the caller's collector.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.TrailersResponse
import unnamed.ApiResult
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Holds no state beyond upstream; nothing runs until collect is called.
 */
class TrailersResourceFlow(
    private val upstream: Flow2<ApiResult<TrailersResponse>>
) : Flow2<ApiResult<TrailersResponse>> {
    // Each upstream value is mapped and forwarded to the downstream collector
    override suspend fun collect(collector: FlowCollector2<ApiResult<TrailersResponse>>) {
        // Each collect call builds its own wrapper.
        upstream.collect(TrailersMapCollector(collector))
    }

}
