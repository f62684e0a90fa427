package unnamed

import com.misazo.data.network.model.ResultState as Resource
import unnamed.ConsentTermsResponse as ConsentResponse2
import unnamed.ConsentRequest as ConsentRespondRequest
import unnamed.ConsentPendingResponse as ConsentPending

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

    override fun getTerms(): Flow<Resource<ConsentResponse2>> = flow {
        emit(source.getTerms())
    }.flowOn(ioDispatcher)

    override fun postConsent(x: ConsentRespondRequest): Flow<Resource<ConsentRespondResponse>> {
        return flow<Resource<ConsentRespondResponse>> {
            emit(source.postConsent(x))
        }.flowOn(ioDispatcher)
    }

    override fun getPending(): Flow<Resource<ConsentPending?>> = flow {
        emit(source.getPending())
    }.flowOn(ioDispatcher)
}
