/*
 * Wraps each remote data source call in a cold flow that emits that call's single result
 * unchanged, so callers collect one Resource per request. flowOn moves each call onto the injected
 * dispatcher, while the collector keeps its own context.
 */
package com.misazo.player.data.repository

import com.misazo.data.network.model.ResultState as Resource
import com.misazo.player.data.datasource.remote.movieseries.ProductRemoteDataSource
import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.model.movieseries.StatusResponse
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.data.model.movieseries.WatchProgressResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher defaults to Dispatchers.IO, and tests can pass another one to control where the
 * calls run.
 */
class ProductRepositoryImpl(
    private val productDataSource: ProductRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProductStreamRepository {
    override suspend fun getProductStream(
        productId: Int,
        pn: String
    ): Flow<Resource<StreamResponse>> = flow {
        // Runs only when the returned flow is collected, and again on each new collection, so
        // calling the function alone makes no request.
        val response = productDataSource.getProductStream(productId, pn)
        emit(response)
    }.map { it }.flowOn(dispatcher)

    override suspend fun updateWatchProgress(
        productId: Int,
        episodeId: Int,
        pos: Int,
        len: Int,
        source: String?
    ): Flow<Resource<WatchProgressResponse>> = flow {
        // pos, len and source are passed on as given, with no range or null check here.
        val response = productDataSource.updateWatchProgress(productId, episodeId, pos, len, source)
        emit(response)
    }.map { it }.flowOn(dispatcher)

    override suspend fun closePlayer(): Flow<Resource<StatusResponse>> = flow {
        val response = productDataSource.closePlayer()
        emit(response)
    }.map { it }.flowOn(dispatcher)

    override suspend fun clearMovieSeriesDrmSession(): Flow<Resource<ClearSessionResponse>> = flow {
        val response = productDataSource.clearMovieSeriesDrmSession()
        emit(response)
    }.map { it }.flowOn(dispatcher)
}
