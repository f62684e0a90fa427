/*
 * Declares the Retrofit endpoints for the live TV home screen and a channel's program list, each
 * as a suspend GET.
 */
package com.misazo.livetv.data.api

import com.misazo.livetv.data.model.LiveTVChannelProgramResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface LiveTVServices {
    @GET("livetv/home")
    suspend fun getLiveTVHome(): LiveTVHomeResponse

    /**
     * The channelId argument fills the {id} path segment, so 5 requests
     * livetv/channels/5/programs.
     */
    @GET("livetv/channels/{id}/programs")
    suspend fun getLiveTVChannelProgram(
        @Path("id") channelId: Int,
    ): LiveTVChannelProgramResponse
}
