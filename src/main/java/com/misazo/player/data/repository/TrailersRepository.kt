package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.TrailersResponse
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as Resource
/**
 * Contract for fetching trailer information for a given movie/series product.
 */
interface TrailersRepository {
    /**
     * Fetches all trailers for [productId].
     *
     * @param productId Server-side product ID (Int)
     * @return Flow of Resource<TrailersResponse>
     */
    suspend fun getTrailers(productId: Int): Flow<Resource<TrailersResponse>>
}
