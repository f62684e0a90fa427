/*
 * Turns the repository's live-match stream for one match into UI models, rewrapping each emission
 * so that success carries a mapped list, errors keep their error model, and any other state
 * becomes Empty.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import com.misazo.player.data.repository.SportStreamsRepository
import com.misazo.player.domain.mapper.mapToUiModel
import com.misazo.player.domain.model.MatchLiveNextUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.misazo.data.network.model.ResultState as ApiResult
class GetSelectMatchLiveUseCaseImpl(
    private val repository: SportStreamsRepository
) : GetSelectMatchLiveUseCase {

    /**
     * Each upstream emission is converted by map as the returned flow is collected.
     */
    override suspend fun invoke(matchId: Int): Flow<ApiResult<List<MatchLiveNextUiModel>>> {
        return repository.getSelectMatchLive(matchId).map { response ->
            when (response) {
                is ApiResult.Success -> handleResultSuccess(response.response)
                is ApiResult.Error -> ApiResult.Error(response.errorModel)
                else -> ApiResult.Empty
            }
        }
    }

    private fun handleResultSuccess(response: SelectMatchLiveResponse?): ApiResult.Success<List<MatchLiveNextUiModel>> {
        // A null response and null data both give Success with an empty list, not Error or Empty.
        return response?.let {
            val list = mutableListOf<MatchLiveNextUiModel>()
            response.data?.forEach { data ->
                list.add(data.mapToUiModel())
            }
            ApiResult.Success(list.toList())
        } ?: ApiResult.Success(emptyList())
    }
}
