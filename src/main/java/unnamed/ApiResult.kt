package unnamed

/** A request's state (loading, success, failure) under the name the waiting files use; the build imports ResultState as ApiResult. */
typealias ApiResult<T> = com.misazo.data.network.model.ResultState<T>
