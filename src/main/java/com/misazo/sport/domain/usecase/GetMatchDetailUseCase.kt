/*
 * Contract for loading one match's detail by id as a flow of result states.
 */
package com.misazo.sport.domain.usecase

import com.misazo.data.network.model.ResultState
import com.misazo.sport.domain.model.MatchDetailUiModel

import kotlinx.coroutines.flow.Flow

interface GetMatchDetailUseCase {
    suspend operator fun invoke(id: Int): Flow<ResultState<MatchDetailUiModel>>
}
