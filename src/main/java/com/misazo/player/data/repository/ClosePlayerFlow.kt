package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Result

// Map step of closePlayer: every value of the source flow is passed on to the collector.
class ClosePlayerFlow(
    private val source: Flow<Result<StatusResponse>>
) : Flow<Result<StatusResponse>> {
    /**
     * Suspends until the source completes; exceptions thrown by the source reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<Result<StatusResponse>>) {
        // Failed Results pass through as values, keeping source order.
        source.collect { value ->
            collector.emit(value)
        }
    }
}
