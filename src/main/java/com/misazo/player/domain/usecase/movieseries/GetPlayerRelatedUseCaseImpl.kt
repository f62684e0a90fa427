package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.RelatedElement
import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.player.data.repository.RelatedRepository
import com.misazo.player.data.repository.TrailersRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.misazo.data.network.model.ResultState as ApiResult
/**
 * The titles related to a product, each with the link of its first trailer (fetched in parallel).
 */
class GetPlayerRelatedUseCaseImpl(
    private val relatedRepository: RelatedRepository,
    internal val trailersRepository: TrailersRepository
) : GetPlayerRelatedUseCase {

    override suspend fun invoke(productId: Int): Flow<ApiResult<List<RelatedUiModel>>> =
        relatedRepository.getRelated(productId).map { value ->
            when (value) {
                is ApiResult.Success -> {
                    val data = value.response?.data
                    ApiResult.Success(if (data == null) null else coroutineScope { mapDataToUiModel(data, this@GetPlayerRelatedUseCaseImpl) })
                }
                is ApiResult.Error -> ApiResult.Error(value.errorModel)
                else -> ApiResult.Empty
            }
        }
}

/** One related title with its trailer link. */
internal suspend fun mapDataToUiModelItem(useCase: GetPlayerRelatedUseCaseImpl, element: RelatedElement): RelatedUiModel =
    RelatedUiModelMapper(useCase.trailersRepository, element).map()
