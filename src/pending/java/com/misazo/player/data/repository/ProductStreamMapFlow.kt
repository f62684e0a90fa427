/*
 * Implements Flow directly and delegates collection to ProductStreamMapCollector, which wraps the
 * downstream collector.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.StreamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
/**
 * Cold flow: every collect re-collects source, passing each value through
 * ProductStreamMapCollector.
 */
class ProductStreamMapFlow(private val source: Flow<Resource<StreamResponse>>) : Flow<Resource<StreamResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<StreamResponse>>) {
        // A new ProductStreamMapCollector is built on each collect call, bound to that caller's
        // collector.
        source.collect(ProductStreamMapCollector(collector))
    }
}
