package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName

/**
 * Only pos is required; len defaults to 0, source to null.
 */
data class WatchProgressRequest(
    /** Vị trí phát hiện tại */
    @SerializedName("pos") val pos: Int,

    /** Tổng độ dài media */
    @SerializedName("len") val len: Int = 0,

    /** Loại nguồn */
    @SerializedName("source") val source: String? = null,
)
