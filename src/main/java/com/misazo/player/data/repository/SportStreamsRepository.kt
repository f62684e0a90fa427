/*
 * Declares the sport playback data contract: each call suspends, then returns a Flow whose
 * emissions are Resource-wrapped responses, so callers get results only by collecting it.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as Resource
/**
 * Live streams, VOD items, next-match info and match selection are all addressed by an Int id;
 * only token renewal takes a string.
 */
interface SportStreamsRepository {
    /**
     * Fetches the live stream of the match [id].
     */
    suspend fun getMatchLiveStream(id: Int): Flow<Resource<MatchLiveStreamResponse>>

    /**
     * Renews the CWT token of the playback credentials.
     */
    suspend fun renewToken(cwtToken: String): Flow<Resource<RenewTokenResponse>>

    /**
     * Fetches playback info for VOD content.
     */
    suspend fun getVODPlayback(id: Int): Flow<Resource<VODPlaybackResponse>>

    /**
     * Fetches the next live-match information.
     */
    suspend fun getMatchLiveNext(id: Int): Flow<Resource<MatchLiveNextResponse>>

    /**
     * Fetches the selected live match.
     */
    suspend fun getSelectMatchLive(id: Int): Flow<Resource<SelectMatchLiveResponse>>
}
