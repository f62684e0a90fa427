package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.RelatedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
/**
 * Flow produced by `map` in [RelatedRepositoryImpl] `getRelated`: every value of
 * [thisUnsafeTransform] is passed through the mapping collector before reaching the caller.
 */
internal class RelatedRepositoryImplGetRelatedInlinedMap1(private val thisUnsafeTransform: Flow<Resource<out RelatedResponse>>) : Flow<Resource<out RelatedResponse>> {

    /**
     * Each collect call collects the upstream again, wrapping the caller's collector so every
     * value passes through the mapping before reaching it.
     */
    override suspend fun collect(
            collector: FlowCollector<Resource<out RelatedResponse>>,
    ) {
        thisUnsafeTransform.collect(RelatedRepositoryImplGetRelatedInlinedMap1Collector(collector))
    }
}
