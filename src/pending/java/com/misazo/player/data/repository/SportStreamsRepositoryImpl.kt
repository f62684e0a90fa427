package com.misazo.player.data.repository

import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import unnamed.ContinuationDispatcher

/**
 * Implements SportStreamsRepository by delegating to the remote data source, using the injected
 * dispatcher.
 */
class SportStreamsRepositoryImpl(
    private val remoteDataSource: SportStreamsRemoteDataSource,
    private val dispatcher: ContinuationDispatcher,
) : SportStreamsRepository
