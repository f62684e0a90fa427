package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.RelatedUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
/**
 * Cold flow: nothing runs until collect, and each collection collects upstream again.
 */
internal class RelatedMapFlow(
    private val upstream: Flow<Resource<List<RelatedUiModel>>>,
    private val owner: GetPlayerRelatedUseCaseImpl
) : Flow<Resource<List<RelatedUiModel>>> {
    /**
     * Each call builds its own collector, sharing only owner with other collections.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<RelatedUiModel>>>) {
        // Each upstream value is mapped by the collector before it reaches the downstream collector
        upstream.collect(RelatedMapCollector(collector, owner))
    }
}
