package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.v8e

// The VOD playback lookup wraps the remote data source call in a flow that runs on the dispatcher.
class SportStreamsRepositoryImpl(
    private val remoteDataSource: SportStreamsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) : SportStreamsRepository {

    /**
     * The flow is cold, so the remote call runs once per collection and never at this call. flowOn
     * moves only the upstream emit onto the dispatcher; collection stays in the caller's context.
     */
    override suspend fun getVODPlayback(id: Int): Flow<v8e<VODPlaybackResponse>> =
        flow { emit(remoteDataSource.getVODPlayback(id)) }
            .flowOn(dispatcher)
}
