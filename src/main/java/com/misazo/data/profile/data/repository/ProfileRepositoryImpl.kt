/*
 * Adapts the remote data source's result into a cold Flow, unwrapping the response envelope into a
 * ProfileElement.
 */
package com.misazo.data.profile.data.repository

import com.misazo.data.network.model.ResultState
import com.misazo.data.profile.data.datasource.ProfileRemoteDataSource
import com.misazo.data.profile.data.model.ProfileElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProfileRepositoryImpl(
    private val remoteDataSource: ProfileRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProfileRepository {

    /**
     * Nothing runs until the Flow is collected, and each collection makes a fresh remote call and
     * emits exactly one state.
     */
    override suspend fun getProfile(): Flow<ResultState<ProfileElement>> {
        // flowOn runs the remote call on the injected dispatcher, which is Dispatchers.IO unless
        // overridden.
        return flow {
            val response = remoteDataSource.getProfile()

            when (response) {
                is ResultState.Success -> {
                    // A null response gives a Success carrying null.
                    emit(ResultState.Success(response.response?.data))

                }

                is ResultState.Failed -> {
                    emit(ResultState.Failed(response.errorModel))
                }

                else -> {
                    // Any other state from the data source is reported as Loading.
                    emit(ResultState.Loading)
                }
            }
        }.flowOn(dispatcher)
    }

}
