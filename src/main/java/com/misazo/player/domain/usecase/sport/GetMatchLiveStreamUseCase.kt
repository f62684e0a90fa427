/*
 * Declares a suspendable, invocable contract that emits result-wrapped player data for a match id.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as ApiResult
interface GetMatchLiveStreamUseCase {

    suspend operator fun invoke(id: Int): Flow<out ApiResult<PlayerModel>>
}
