/*
 * Exposes trailer lookup as a use case that delegates to the repository and returns its flow of
 * result states for one product id.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.TrailersResponse
import com.misazo.player.data.repository.TrailersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.misazo.data.network.model.ResultState as Resource
class GetTrailersUseCaseImpl(private val repository: TrailersRepository) :
    GetTrailersUseCase {
    /**
     * The identity map passes each repository emission through unchanged and in order.
     */
    override suspend operator fun invoke(productId: Int): Flow<Resource<TrailersResponse>> =
        repository.getTrailers(productId).map { it }
}
