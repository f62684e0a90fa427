/*
 * Contract that yields a channel's program schedule, grouped by date, as a flow of ResultState
 * values.
 */
package com.misazo.livetv.domain.usecase

import com.misazo.data.network.model.ResultState
import com.misazo.livetv.domain.model.LiveTVChannelProgramUiModel

import kotlinx.coroutines.flow.Flow

interface GetLiveTVChannelProgramUseCase {
    suspend operator fun invoke(channelId: Int): Flow<ResultState<List<LiveTVChannelProgramUiModel>>>
}
