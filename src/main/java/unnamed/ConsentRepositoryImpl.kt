/*
 * Exposes the consent terms, consent submission and pending-consent lookup as cold flows, each
 * emitting the single result of its remote source call. flowOn moves that call onto
 * Dispatchers.IO, off the collector's thread, and the call runs again for every new collector.
 */
package unnamed

import com.misazo.data.network.model.ResultState as Resource
import unnamed.ConsentTermsResponse
import unnamed.ConsentRequest
import unnamed.ConsentPendingResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implementación del repositorio de consent.
 */
class ConsentRepositoryImpl(
    private val source: ConsentRemoteSource,
) : ConsentRepository {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun getTerms(): Flow<Resource<ConsentTermsResponse>> = flow {
        emit(source.getTerms())
    }.flowOn(ioDispatcher)

    override fun postConsent(x: ConsentRequest): Flow<Resource<ConsentRespondResponse>> {
        return flow<Resource<ConsentRespondResponse>> {
            emit(source.postConsent(x))
        }.flowOn(ioDispatcher)
    }

    /**
     * The nullable type lets a null pending result pass through to collectors unchanged.
     */
    override fun getPending(): Flow<Resource<ConsentPendingResponse?>> = flow {
        emit(source.getPending())
    }.flowOn(ioDispatcher)
}
