package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.movieseries.RelatedDataSource
import com.misazo.player.data.model.movieseries.RelatedResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.misazo.data.network.model.ResultState as ApiResult
/**
 * Each collection asks the data source for the product's related titles once, on [dispatcher].
 */
class RelatedRepositoryImpl(
    private val relatedDataSource: RelatedDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RelatedRepository {

    override suspend fun getRelated(productId: Int): Flow<ApiResult<RelatedResponse>> = flow {
        emit(relatedDataSource.getRelated(productId))
    }.flowOn(dispatcher)
}
