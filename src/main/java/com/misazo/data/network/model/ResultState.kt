package com.misazo.data.network.model

/**
 * Loading and Failed use Nothing, so they fit any ResultState type through covariance.
 */
sealed class ResultState<out T> {
    // the same states under the names other callers use
    typealias Error = Failed
    typealias Failure = Failed
    typealias Empty = Loading
    typealias Pending = Loading

    data object Loading : ResultState<Nothing>()
    data class Success<out T>(val response: T?) : ResultState<T>()
    data class Failed(val errorModel: ErrorModel) : ResultState<Nothing>()
}
