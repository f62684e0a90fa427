/*
 * Wraps a watch-progress flow and passes each upstream ApiResult on unchanged and in order.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.WatchProgressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as ApiResult

/**
 * Mapped flow for watch-progress updates: forwards each upstream result to the collector.
 */
class WatchProgressMapFlow(
    private val upstream: Flow<ApiResult<WatchProgressResponse>>,
) : Flow<ApiResult<WatchProgressResponse>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<WatchProgressResponse>>) {
        // emit suspends until the downstream collector accepts each value, so the upstream
        // advances no faster than its consumer.
        upstream.collect { collector.emit(it) }
    }
}
