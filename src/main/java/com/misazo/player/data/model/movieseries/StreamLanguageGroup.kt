package com.misazo.player.data.model.movieseries

import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamSkippable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All three lists are nullable, so callers must handle null and empty.
 */
data class StreamLanguageGroup(

    @JsonKey("th")
    val th: List<StreamElement>?,

    @JsonKey("soundtrack")
    val soundtrack: List<StreamElement>?,

    @JsonKey("auto")
    val auto: List<StreamElement>?


)
