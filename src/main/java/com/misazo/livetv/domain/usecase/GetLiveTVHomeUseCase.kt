/*
 * Contract that yields the Live TV home channel list as a flow of ResultState values.
 */
package com.misazo.livetv.domain.usecase

import com.misazo.data.network.model.ResultState
import com.misazo.livetv.domain.model.LiveTVHomeUiModel

import kotlinx.coroutines.flow.Flow

interface GetLiveTVHomeUseCase {
    suspend operator fun invoke(): Flow<ResultState<List<LiveTVHomeUiModel>>>
}
