/*
 * Contract for loading a VOD item's playback by id as a flow of result states, with resume time
 * defaulting to zero.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.PlayerModel
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

interface GetVODPlaybackUseCase {
    suspend operator fun invoke(
        id: Int,
        resumeTime: Long = 0L,
    ): Flow<ApiResult<PlayerModel>>
}
