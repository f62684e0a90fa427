/*
 * Wraps the match detail record under the data key; it is null when absent.
 */
package com.misazo.sport.data.model.detail

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MatchDetailResponse(
    @SerializedName("data")
    val data: MatchDetailData?
)
