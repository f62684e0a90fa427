package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapped flow built by [GetVODPlaybackUseCaseImpl]: every upstream value is passed through
 * [VodPlaybackMapCollector] together with the requested resume time.
 */
class GetVODPlaybackUseCaseImplInvokeMap(
    private val upstream: Flow<Any?>,
    private val useCase: GetVODPlaybackUseCaseImpl,
    private val resumeTime: Long
) : Flow<Result<PlayerModel>> {

    /**
     * Cold flow: nothing runs until collected, and every call collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Result<PlayerModel>>) {
        // A new collector per collection keeps concurrent collectors from sharing one instance.
        upstream.collect(VodPlaybackMapCollector(collector, useCase, resumeTime))
    }
}
