/*
 * Turns the repository's match-detail flow into UI-model results, one emission per upstream
 * emission. Success responses are mapped through mapToUiModel, Failed keeps its error model, and
 * every other state becomes Loading. Missing fields get default values instead of failing the
 * mapping.
 */
package com.misazo.sport.domain.usecase

import com.misazo.ui.util.datetime.DateTimeUtils.convertStringToDate
import com.misazo.data.config.util.AppLanguage
import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.model.detail.MatchDetailData
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.repository.SportRepository
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.domain.model.TeamUiModel
import com.misazo.ui.model.sport.MatchStatus
import com.misazo.ui.util.datetime.DateTimeUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMatchDetailUseCaseImpl(private val repository: SportRepository) : GetMatchDetailUseCase {
    override suspend fun invoke(id: Int): Flow<ResultState<MatchDetailUiModel>> {
        return repository.getMatchDetail(id).map { result ->
            when (result) {
                is ResultState.Success -> {
                    // A null response or null data still yields Success, carrying null instead of
                    // a model.
                    handleResultSuccess(result.response)
                }

                is ResultState.Failed -> {
                    // Rebuilt rather than passed through because the result's type parameter
                    // changes.
                    ResultState.Failed(errorModel = result.errorModel)
                }

                else -> {
                    ResultState.Loading
                }
            }
        }

    }

    private fun handleResultSuccess(response: MatchDetailResponse?): ResultState.Success<MatchDetailUiModel> {
        return ResultState.Success(
            response?.data?.mapToUiModel()
        )
    }

    private fun MatchDetailData.mapToUiModel(): MatchDetailUiModel {

        // Parsed with the device language; stays null when the response has no date.
        val matchDate =
            matchDate?.let { it.convertStringToDate(AppLanguage.getDeviceLanguage()) }
        val matchTime =
            this.matchDate?.let { it.convertStringToDate(AppLanguage.getDeviceLanguage()) }
        // An absent id becomes -1.
        val matchId = id ?: -1
        // An absent team, logo or name each becomes an empty string.
        val homeTeam = TeamUiModel(
            logoUrl = homeTeam?.logo ?: "",
            name = homeTeam?.name ?: ""
        )
        val awayTeam = TeamUiModel(
            logoUrl = awayTeam?.logo ?: "",
            name = awayTeam?.name ?: ""
        )
        // An absent status is looked up as an empty string; when the lookup returns null,
        // COMPLETED is used.
        val status = MatchStatus.getMatchStatus(matchStatus = matchStatus ?: "")
            ?: MatchStatus.COMPLETED


        return MatchDetailUiModel(
            matchId = matchId,
            awayTeam = awayTeam,
            homeTeam = homeTeam,
            matchStatus = status,
            matchDate = matchDate,
            liveStartTime = matchTime
        )
    }

}
