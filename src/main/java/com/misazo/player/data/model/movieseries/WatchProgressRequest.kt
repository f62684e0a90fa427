package com.misazo.player.data.model.movieseries

import com.google.gson.annotations.SerializedName as MemberAlias

/**
 * Only pos is required; len defaults to 0, source to null.
 */
data class WatchProgressRequest(
    /** Vị trí phát hiện tại */
    @MemberAlias("pos") val pos: Int,

    /** Tổng độ dài media */
    @MemberAlias("len") val len: Int = 0,

    /** Loại nguồn */
    @MemberAlias("source") val source: String? = null,
)
