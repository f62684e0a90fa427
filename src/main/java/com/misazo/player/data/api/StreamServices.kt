/*
 * Declares the suspend endpoints for streams, DRM sessions, trailers, related titles and watch
 * progress. Each method pairs an HTTP verb annotation with a relative path. A {name} placeholder
 * is filled from the Path2 parameter with that name, QueryValue parameters become query values and
 * HeaderValue parameters become headers. Results come back as the bare response type, whereas the
 * data source interfaces wrap theirs in ApiResult.
 */
package com.misazo.player.data.api

import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.misazo.player.data.model.movieseries.RelatedResponse
import com.misazo.player.data.model.movieseries.StatusResponse
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.data.model.movieseries.TrailersResponse
import com.misazo.player.data.model.movieseries.WatchProgressRequest
import com.misazo.player.data.model.movieseries.WatchProgressResponse
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.data.model.sport.matchlive.selectmatch.SelectMatchLiveResponse
import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import retrofit2.http.Body as BodyValue
import retrofit2.http.GET as GetRequest
import retrofit2.http.Header as HeaderValue
import retrofit2.http.POST as PostRequest
import retrofit2.http.Path as Path2
import retrofit2.http.Query as QueryValue


interface StreamServices {

    /**
     * Takes no arguments and sends no body; clearMovieSeriesDrmSession posts to a separate path,
     * drm/delete_dn_session.
     */
    @PostRequest("drm/delete_session")
    suspend fun clearDrmSession(): ClearSessionResponse

    /**
     * id fills the path, pn goes in the query and codec travels as the x-supported-codecs header;
     * getVODPlayback takes the same three inputs.
     */
    @GetRequest("sports/matches/{id}/streams")
    suspend fun getMatchLiveStream(
        @Path2("id") id: Int,
        @QueryValue("pn") pn: String,
        @HeaderValue("x-supported-codecs") codec: String
    ): MatchLiveStreamResponse


    @GetRequest("sports/matches/live")
    suspend fun getSelectMatchLive(@QueryValue("id") id: Int): SelectMatchLiveResponse

    @GetRequest("sports/vods/{id}/streams")
    suspend fun getVODPlayback(
        @Path2("id") id: Int,
        @QueryValue("pn") pn: String,
        @HeaderValue("x-supported-codecs") codec: String
    ): VODPlaybackResponse

    /**
     * The token is sent only as the x-cwt-token header, with no path or query values.
     */
    @GetRequest("sports/cat/renew")
    suspend fun renewToken(@HeaderValue("x-cwt-token") token: String): RenewTokenResponse



    @PostRequest("drm/delete_dn_session")
    suspend fun clearMovieSeriesDrmSession(): ClearSessionResponse

    @PostRequest("player/closed")
    suspend fun closePlayer(): StatusResponse

    @GetRequest("products/{productId}/streams")
    suspend fun getProductStreams(
        @Path2("productId") productId: Int,
        @QueryValue("pn") pn: String
    ): StreamResponse

    @GetRequest("products/{productId}/trailers")
    suspend fun getTrailers(@Path2("productId") id: Int): TrailersResponse

    @GetRequest("products/{productId}/related")
    suspend fun getRelated(@Path2("productId") id: Int): RelatedResponse

    /**
     * The only method here that sends a body: both ids fill path segments and the
     * WatchProgressRequest is the payload.
     */
    @PostRequest("products/{productId}/{episodeId}/watch")
    suspend fun updateWatchProgress(
        @Path2("productId") productId: Int,
        @Path2("episodeId") episodeId: Int,
        @BodyValue body: WatchProgressRequest
    ): WatchProgressResponse


    @GetRequest("livetv/channels/{id}/streams")
    suspend fun getChannelStreams(@Path2("id") id: Int): ChannelStreamsResponse

    /**
     * Like getSelectMatchLive, the id goes in the query of a fixed path rather than inside the
     * path.
     */
    @GetRequest("sports/matches/next")
    suspend fun getMatchLiveNext(@QueryValue("id") id: Int): MatchLiveNextResponse

}
