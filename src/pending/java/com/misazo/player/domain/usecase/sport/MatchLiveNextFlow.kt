/*
 * Wraps an upstream list-result flow so that collecting it passes each emission through a mapping
 * collector.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.MatchLiveNextUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResult

class MatchLiveNextFlow(
    private val upstream: Flow<ApiResult<List<MatchLiveNextUiModel>>>,
    private val owner: GetMatchLiveNextUseCaseImpl
) : Flow<ApiResult<List<MatchLiveNextUiModel>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<List<MatchLiveNextUiModel>>>) {
        // Each downstream collection starts a new upstream collection, with a fresh collector
        // holding the owner.
        upstream.collect(MatchLiveNextMappingCollector(collector, owner))
    }
}
