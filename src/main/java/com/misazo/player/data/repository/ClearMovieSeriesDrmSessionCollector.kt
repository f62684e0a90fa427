/*
 * Forwards each value to a ResultState collector, rebuilding it as a new Success, Error or
 * Loading.
 */
package com.misazo.player.data.repository

import com.misazo.data.network.model.ResultState as Resource
import kotlinx.coroutines.flow.FlowCollector

class ClearMovieSeriesDrmSessionCollector<T>(
    private val unsafeFlow: FlowCollector<Resource<*>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be ResultState or the cast throws; any other state becomes Loading.
        val mapped =
            when (val result = value as Resource<*>) {
                is Resource.Success<*> -> Resource.Success(result.response)
                is Resource.Error -> Resource.Error(result.errorModel)
                else -> Resource.Loading
            }
        unsafeFlow.emit(mapped)
    }
}
