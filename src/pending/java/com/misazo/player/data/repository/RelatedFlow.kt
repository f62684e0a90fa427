/*
 * Wraps a Resource<RelatedResponse> flow so that each collection re-collects the source through a
 * RelatedCollector.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.RelatedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
/** Flow that forwards the source emissions through [RelatedCollector]. */
class RelatedFlow(private val source: Flow<Resource<RelatedResponse>>) : Flow<Resource<RelatedResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<RelatedResponse>>) {
        // A new RelatedCollector is built for every collect call, so no collector instance is
        // shared between collectors.
        source.collect(RelatedCollector(collector))
    }
}
