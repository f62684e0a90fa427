/*
 * Groups the sport calls for live-match streams, match selection, VOD playback, token renewal and
 * the next match, each returned as an ApiResult.
 */
package com.misazo.player.data.datasource.remote

import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse

import com.misazo.data.network.model.ResultState as ApiResult
interface SportStreamsRemoteDataSource {


    /**
     * Takes only the id, whereas StreamServices.getMatchLiveStream also takes pn and a codec
     * header; getVODPlayback below has the same shape.
     */
    suspend fun getMatchLiveStream(id: Int): ApiResult<MatchLiveStreamResponse>

    suspend fun getSelectMatchLive(id: Int): ApiResult<SelectMatchLiveResponse>

    suspend fun getVODPlayback(id: Int): ApiResult<VODPlaybackResponse>

    suspend fun renewToken(cwtToken: String): ApiResult<RenewTokenResponse>

    suspend fun getMatchLiveNext(id: Int): ApiResult<MatchLiveNextResponse>

}
