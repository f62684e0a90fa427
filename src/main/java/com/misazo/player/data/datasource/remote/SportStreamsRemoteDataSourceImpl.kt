package com.misazo.player.data.datasource.remote

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import javax.inject.Inject
import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as ApiResult
import com.misazo.data.network.model.ResultState as Resource
/**
 * Passes requests straight to StreamServices with no caching or mapping.
 */
class SportStreamsRemoteDataSourceImpl(
    private val apiService: StreamServices
) : SportStreamsRemoteDataSource {

    override suspend fun getMatchLiveNext(id: Int): ApiResult<MatchLiveNextResponse> {
        // A fresh ApiCallHandling is built per call, so requests share no handler state.
        return ApiCallHandling().execute { apiService.getMatchLiveNext(id) }
    }

    override suspend fun getSelectMatchLive(id: Int): ApiResult<SelectMatchLiveResponse> {
        // Builds a new ApiCallHandling on every call and passes the id through unchanged.
        return ApiCallHandling().execute { apiService.getSelectMatchLive(id) }
    }

    // The player name and codec list the app sends here are hidden strings (not decoded), so they go empty.
    override suspend fun getMatchLiveStream(id: Int): ApiResult<MatchLiveStreamResponse> {
        return ApiCallHandling().execute { apiService.getMatchLiveStream(id, "", "") }
    }

    override suspend fun getVODPlayback(id: Int): ApiResult<VODPlaybackResponse> {
        return ApiCallHandling().execute { apiService.getVODPlayback(id, "", "") }
    }

    // Passes cwtToken unchanged to the stream service; callers receive the response only as the
    // Resource that ApiCallHandling returns.
    override suspend fun renewToken(cwtToken: String): Resource<RenewTokenResponse> {
        return ApiCallHandling().execute {
            apiService.renewToken(cwtToken)
        }
    }
}
