package com.misazo.player.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The default entry of a stream format (dash or hls): its link, DRM licence server and token, the
 * refresh link, and the sport CWT token with its expiry.
 */
@Serializable
data class DefaultStreamData(
    @SerializedName("link") val link: String?,
    @SerializedName("drm_url") val drmUrl: String?,
    @SerializedName("drm_token") val drmToken: String?,
    @SerializedName("refresh") val refresh: String?,
    @SerializedName("cat_enable") val catEnable: Boolean?,
    @SerializedName("cwt_token") val cwtToken: String?,
    @SerializedName("cwt_token_expire") val cwtTokenExpire: Long?
)
