/*
 * Wraps an upstream flow of watch-progress results so that collecting it collects the upstream and
 * hands each item to an UpdateWatchProgressCollector that wraps the caller's collector.
 */
package com.misazo.player.data.repository

import com.misazo.data.network.model.ResultState as Resource
import com.misazo.player.data.model.movieseries.WatchProgressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateWatchProgressFlow(private val `continue`: Flow<Resource<out WatchProgressResponse>>) : Flow<Resource<out WatchProgressResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<out WatchProgressResponse>>) {
        // A new wrapper is built on every collect call, and the upstream runs only while this
        // collect is suspended.
        `continue`.collect(UpdateWatchProgressCollector(collector))
    }
}
