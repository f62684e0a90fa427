/*
 * Exposes sports data as cold flows over the remote data source, run on the injected dispatcher
 * (IO by default). Home and match detail each make one remote call per collection and emit its
 * ResultState once. The VOD list instead builds a Paging 3 Pager that loads pages on demand.
 * Nothing is requested until a returned flow is collected.
 */
package com.misazo.sport.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.datasource.paging.VODListPagingSource
import com.misazo.sport.data.datasource.remote.SportRemoteDataSource
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.domain.model.SportVODListUiModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * SportRepository 인터페이스의 구현체입니다.
 * 원격 데이터 소스를 통해 스포츠 데이터를 요청합니다.
 *
 * @param remoteDataSource 원격 데이터 소스
 * @param dispatcher 코루틴 디스패처 (기본값 IO)
 */
class SportRepositoryImpl(
    private val remoteDataSource: SportRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SportRepository {

    override suspend fun getSportsHome(): Flow<ResultState<SportsHomeResponse>> {
        // flowOn moves the remote call onto the dispatcher, while the collector keeps its own
        // context.
        return flow {
            val result = remoteDataSource.getSportsHome()
            emit(result)
        }.flowOn(dispatcher)
    }

    override suspend fun getSportVODList(vodType: String): Flow<PagingData<SportVODListUiModel>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { VODListPagingSource(remoteDataSource, vodType) }
        ).flow
            .flowOn(dispatcher)
    }

    override suspend fun getMatchDetail(id: Int): Flow<ResultState<MatchDetailResponse>> {
        // Like getSportsHome, each collection repeats the request for this id.
        return flow {
            val result = remoteDataSource.getMatchDetail(id)
            emit(result)
        }.flowOn(dispatcher)
    }
}
