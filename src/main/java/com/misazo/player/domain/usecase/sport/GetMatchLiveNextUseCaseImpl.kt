/*
 * Turns the repository's flow of live-next results for one match into results holding UI models:
 * errors pass through with their error model, and a success becomes a list with one mapped item
 * per data entry.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.repository.SportStreamsRepository
import com.misazo.player.domain.mapper.mapToUiModel
import com.misazo.player.domain.model.MatchLiveNextUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.misazo.data.network.model.ResultState as Resource
class GetMatchLiveNextUseCaseImpl(
    private val repository: SportStreamsRepository
) : GetMatchLiveNextUseCase {

    override suspend operator fun invoke(
        matchId: Int
    ): Flow<Resource<List<MatchLiveNextUiModel>>> =
        repository.getMatchLiveNext(matchId).map { response ->
            when (response) {
                is Resource.Success -> handleResultSuccess(response.response)
                is Resource.Error -> Resource.Error(response.errorModel)
                else -> Resource.Empty
            }
        }

    private fun handleResultSuccess(
        response: MatchLiveNextResponse?
    ): Resource.Success<List<MatchLiveNextUiModel>> {
        // A null response or null data still yields Success with an empty list, never Empty or
        // Error, and entries keep their order.
        return response
            ?.let {
                Resource.Success(
                    response = buildList {
                        response.data?.forEach {
                            add(it.mapToUiModel())
                        }
                    }
                )
            }
            ?: Resource.Success(emptyList())
    }
}
