package com.misazo.player.domain.usecase.livetv

import com.misazo.player.domain.model.PlayerModel
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * GetChannelStreamsUseCase — loads the player model for a live channel.
 *
 * @param channelId  ID of the channel
 */
interface GetChannelStreamsUseCase {

	/**
	 * Must be called from a coroutine; the channel's PlayerModel comes back wrapped in ApiResult.
	 */
	suspend operator fun invoke(channelId: Int): Flow<ApiResult<PlayerModel>>
}
