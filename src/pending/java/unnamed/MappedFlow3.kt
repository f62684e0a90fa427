/*
 * Re-emits each OTP response resource as a string resource: Success carries the response value,
 * errors keep their model, and anything else becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3(private val upstream: Flow<Resource<OtpResponse>>) : Flow<Resource<String>> {
    override suspend fun collect(collector: FlowCollector<Resource<String>>) = upstream.collect { resource ->
        collector.emit(when (resource) {
            is Resource.Success -> {
                val otpValue = resource.response?.value
                // A null response or a null or empty value turns Success into an Error with a new
                // ErrorModel.
                if (!otpValue.isNullOrEmpty()) Resource.Success(otpValue)
                else Resource.Error(errorModel = ErrorModel())
            }
            is Resource.Error -> Resource.Error(errorModel = resource.errorModel)
            else -> Resource.Loading
        })
    }
}
