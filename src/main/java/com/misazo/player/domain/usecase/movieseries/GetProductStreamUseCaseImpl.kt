/*
 * Implements GetProductStreamUseCase by passing every call, with its arguments unchanged, to
 * ProductStreamRepository and adding no logic of its own.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.repository.ProductStreamRepository

class GetProductStreamUseCaseImpl(
    private val repository: ProductStreamRepository
) : GetProductStreamUseCase {
    override suspend operator fun invoke(productId: Int, pn: String) = repository.getProductStream(productId, pn)
    /**
     * No defaults are restated here, because Kotlin overrides take them from the interface.
     */
    override suspend fun updateWatchProgress(productId: Int, episodeId: Int, pos: Int, len: Int, source: String?) = repository.updateWatchProgress(productId, episodeId, pos, len, source)
    override suspend fun closePlayer() = repository.closePlayer()
    override suspend fun clearMovieSeriesDrmSession() = repository.clearMovieSeriesDrmSession()
}
