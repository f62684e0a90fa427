/*
 * Contract for a suspending call that turns a match id into a flow of result-wrapped UI model
 * lists.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.MatchLiveNextUiModel
import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

interface GetMatchLiveNextUseCase {
    /**
     * Called from a coroutine; callers then collect the returned flow.
     */
    suspend operator fun invoke(matchId: Int): Flow<ApiResult<List<MatchLiveNextUiModel>>>
}
