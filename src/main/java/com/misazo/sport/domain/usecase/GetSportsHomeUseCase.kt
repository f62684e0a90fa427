package com.misazo.sport.domain.usecase

import com.misazo.data.network.model.ResultState
import com.misazo.sport.domain.model.SportHomeUiDataModel

import kotlinx.coroutines.flow.Flow

/**
 * Contract for loading the sports home screen data as a flow of result states.
 */
interface GetSportsHomeUseCase {

    suspend operator fun invoke(): Flow<ResultState<SportHomeUiDataModel>>
}
