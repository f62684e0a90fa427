/*
 * Turns each remote sport-stream call into a cold Flow. Every method wraps one
 * SportStreamsRemoteDataSource call in a flow builder that emits the ResultState unchanged, and
 * flowOn moves that call onto the injected dispatcher. Nothing is cached, so each collection sends
 * a fresh request.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.misazo.data.network.model.ResultState as Resource
import com.misazo.data.network.model.ResultState
import kotlinx.coroutines.CoroutineDispatcher
/**
 * The dispatcher defaults to Dispatchers.IO, and passing another one, such as a test dispatcher,
 * changes where every remote call runs.
 */
class SportStreamsRepositoryImpl(
    private val remoteDataSource: SportStreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SportStreamsRepository {
    // Fetches the live-next match from the remote source and emits it as a flow on the dispatcher.
    override suspend fun getMatchLiveNext(id: Int): Flow<Resource<MatchLiveNextResponse>> = flow {
        emit(remoteDataSource.getMatchLiveNext(id))
    }.flowOn(dispatcher)

    override suspend fun getMatchLiveStream(id: Int): Flow<Resource<MatchLiveStreamResponse>> = flow {
        // The request runs only when the returned flow is collected, not when this method is
        // called. Nothing here catches its exceptions, so they reach the collector.
        val response = remoteDataSource.getMatchLiveStream(id)
        emit(response)
    }.flowOn(dispatcher)

    // Match Live
    override suspend fun getSelectMatchLive(id: Int): Flow<Resource<SelectMatchLiveResponse>> {
        return flow {
            val response = remoteDataSource.getSelectMatchLive(id)
            emit(response)
        }.flowOn(dispatcher)
    }

    override suspend fun getVODPlayback(id: Int): Flow<ResultState<VODPlaybackResponse>> =
        flow { emit(remoteDataSource.getVODPlayback(id)) }
            .flowOn(dispatcher)

    /**
     * The token is forwarded as given, and the flow emits one result per collection.
     */
    override suspend fun renewToken(cwtToken: String): Flow<ResultState<RenewTokenResponse>> = flow {
        emit(remoteDataSource.renewToken(cwtToken))
    }.flowOn(dispatcher)
}

