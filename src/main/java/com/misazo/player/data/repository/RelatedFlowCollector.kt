/*
 * Forwards each value to a wrapped ResultState collector, rebuilding it as Success, Error or
 * Loading.
 */
package com.misazo.player.data.repository

import com.misazo.data.network.model.ResultState as Resource
import kotlinx.coroutines.flow.FlowCollector

class RelatedFlowCollector<T>(
    private val thisUnsafeFlow: FlowCollector<Resource<*>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value passes this cast and goes out as Loading, while a non-null value that is
        // not a ResultState throws ClassCastException.
        val resource = value as Resource<*>?

        // Success and Error are copied into new instances; anything else becomes Loading
        thisUnsafeFlow.emit(
            when (resource) {
                is Resource.Success -> Resource.Success(resource.response)
                is Resource.Error -> Resource.Error(resource.errorModel)
                else -> Resource.Loading
            }
        )
    }
}
