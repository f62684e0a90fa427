/*
 * Exposes the trailers for a product as a cold Flow that emits the data source's Resource-wrapped
 * result once, with that call moved onto an injectable dispatcher that defaults to IO.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.movieseries.TrailersDataSource
import com.misazo.player.data.model.movieseries.TrailersResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.misazo.data.network.model.ResultState as Resource
class TrailersRepositoryImpl(
    private val trailersDataSource: TrailersDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : TrailersRepository {

    override suspend fun getTrailers(productId: Int): Flow<Resource<TrailersResponse>> {
        return flow {
            // Nothing is fetched until a collector subscribes, and each new collection calls the
            // data source again.
            emit(trailersDataSource.getTrailers(productId))
        }.map { resource -> resource }.flowOn(dispatcher)
    }
}
