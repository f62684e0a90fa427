/*
 * Declares a suspend use case that, for a match id, yields a flow of result states holding
 * MatchLiveNextUiModel lists.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.MatchLiveNextUiModel
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as ApiResult
interface GetSelectMatchLiveUseCase {
    suspend operator fun invoke(
        matchId: Int,
    ): Flow<ApiResult<List<MatchLiveNextUiModel>>>
}
