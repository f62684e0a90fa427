package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.RelatedElement
import com.misazo.player.data.model.movieseries.RelatedUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Maps each element in its own coroutine and waits for all of the results.
internal suspend fun CoroutineScope.mapDataToUiModel(
    dataList: List<RelatedElement>,
    useCase: GetPlayerRelatedUseCaseImpl
): List<RelatedUiModel> = dataList.filterNotNull().map { element ->
            async {mapDataToUiModelItem(useCase, element = element)}
} .awaitAll()
