/*
 * Adapts a collector of any T into one of Resource values, rebuilding each emitted value as a
 * fresh Resource and emitting it to the wrapped downstream collector.
 */
package com.misazo.player.data.repository

import com.misazo.data.network.model.ResultState as Resource
import kotlinx.coroutines.flow.FlowCollector

// Re-wraps each upstream Resource and passes it on downstream.
class WatchProgressCollector<T>(
    private val downstream: FlowCollector<Resource<*>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val raw = value as Resource<*>
        // Only Success and Error keep their payloads; any other state becomes Loading.
        val mapped: Resource<*> = when (raw) {
            is Resource.Success -> Resource.Success(raw.response)
            is Resource.Error -> Resource.Error(raw.errorModel)
            else -> Resource.Loading
        }
        downstream.emit(mapped)
    }
}
