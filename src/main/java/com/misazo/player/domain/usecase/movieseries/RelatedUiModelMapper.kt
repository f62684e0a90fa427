/*
 * Builds a display model for one related item, adding the first automatic HLS trailer link fetched
 * for its id.
 */
package com.misazo.player.domain.usecase.movieseries

import com.misazo.player.data.model.movieseries.RelatedElement
import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.player.data.repository.TrailersRepository
import com.misazo.data.network.model.ResultState as ApiResult
class RelatedUiModelMapper(
    private val trailersRepository: TrailersRepository,
    private val item: RelatedElement
) {
    suspend fun map(): RelatedUiModel {
        var trailers: String? = null
        // A null id is requested as 0.
        trailersRepository.getTrailers(item.id ?: 0).collect { 
            trailer -> 
            if (trailer is ApiResult.Success) {
                // Each Success overwrites the link, so the last one wins; any missing level sets
                // it to null.
                trailers = trailer.response?.data?.firstOrNull()?.streams?.hls?.auto?.firstOrNull()?.link
            }
        }
        return RelatedUiModel(
            item.id,
            item.title,
            item.poster,
            item.banner,
            trailers
        )
    }
}
