package com.misazo.player.data.repository

import com.misazo.data.network.model.ResultState as Resource
import kotlinx.coroutines.flow.FlowCollector

class RelatedFlowCollector<T>(
    private val thisUnsafeFlow: FlowCollector<Resource<*>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Resource throws ClassCastException here; null passes and is
        // emitted as Loading.
        val responce = value as Resource<*>?

        // Success and Error are copied into new instances; anything else becomes Loading
        thisUnsafeFlow.emit(
            when (responce) {
                is Resource.Success -> Resource.Success(responce.response)
                is Resource.Error -> Resource.Error(responce.errorModel)
                else -> Resource.Loading
            }
        )
    }
}
