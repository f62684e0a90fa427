/*
 * Declares the suspend endpoints for streams, DRM sessions, trailers, related titles and watch
 * progress. Each method pairs an HTTP verb annotation with a relative path. A {name} placeholder
 * is filled from the Path parameter with that name, Query parameters become query values and
 * Header parameters become headers. Results come back as the bare response type, whereas the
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


interface StreamServices {

    /**
     * Takes no arguments and sends no body; clearMovieSeriesDrmSession posts to a separate path,
     * drm/delete_dn_session.
     */
    @POST("drm/delete_session")
    suspend fun clearDrmSession(): ClearSessionResponse

    /**
     * id fills the path, pn goes in the query and codec travels as the x-supported-codecs header;
     * getVODPlayback takes the same three inputs.
     */
    @GET("sports/matches/{id}/streams")
    suspend fun getMatchLiveStream(
        @Path("id") id: Int,
        @Query("pn") pn: String,
        @Header("x-supported-codecs") codec: String
    ): MatchLiveStreamResponse


    @GET("sports/matches/live")
    suspend fun getSelectMatchLive(@Query("id") id: Int): SelectMatchLiveResponse

    @GET("sports/vods/{id}/streams")
    suspend fun getVODPlayback(
        @Path("id") id: Int,
        @Query("pn") pn: String,
        @Header("x-supported-codecs") codec: String
    ): VODPlaybackResponse

    /**
     * The token is sent only as the x-cwt-token header, with no path or query values.
     */
    @GET("sports/cat/renew")
    suspend fun renewToken(@Header("x-cwt-token") token: String): RenewTokenResponse



    @POST("drm/delete_dn_session")
    suspend fun clearMovieSeriesDrmSession(): ClearSessionResponse

    @POST("player/closed")
    suspend fun closePlayer(): StatusResponse

    @GET("products/{productId}/streams")
    suspend fun getProductStreams(
        @Path("productId") productId: Int,
        @Query("pn") pn: String
    ): StreamResponse

    @GET("products/{productId}/trailers")
    suspend fun getTrailers(@Path("productId") id: Int): TrailersResponse

    @GET("products/{productId}/related")
    suspend fun getRelated(@Path("productId") id: Int): RelatedResponse

    /**
     * The only method here that sends a body: both ids fill path segments and the
     * WatchProgressRequest is the payload.
     */
    @POST("products/{productId}/{episodeId}/watch")
    suspend fun updateWatchProgress(
        @Path("productId") productId: Int,
        @Path("episodeId") episodeId: Int,
        @Body body: WatchProgressRequest
    ): WatchProgressResponse


    @GET("livetv/channels/{id}/streams")
    suspend fun getChannelStreams(@Path("id") id: Int): ChannelStreamsResponse

    /**
     * Like getSelectMatchLive, the id goes in the query of a fixed path rather than inside the
     * path.
     */
    @GET("sports/matches/next")
    suspend fun getMatchLiveNext(@Query("id") id: Int): MatchLiveNextResponse

}
