/*
 * Sits in front of another collector and forwards each emitted ApiResult to it as a newly built
 * result of the same case.
 */
package com.misazo.player.data.repository

import unnamed.ApiResult
import unnamed.ValueCollector

// Re-wraps each upstream result into a fresh result before passing it downstream.
class CloseFlowCollector<T>(
    private val thisUnsafeFlow: ValueCollector<T>,
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // The value must be an ApiResult, or this cast throws before anything is forwarded.
        val mappedValidationError = value as ApiResult<*>

        // Success keeps only its response, Failure keeps only its errorModel, and every other case
        // becomes Empty.
        val emittedObject = when (mappedValidationError) {
            is ApiResult.Success<*> -> ApiResult.Success(mappedValidationError.response)
            is ApiResult.Failure -> ApiResult.Failure(mappedValidationError.errorModel)
            else -> ApiResult.Empty
        }
        thisUnsafeFlow.emit(emittedObject as T)
    }
}
