/*
 * Holds stream entries that Gson parses from the JSON keys "th", "soundtrack" and "auto".
 */
package com.misazo.player.data.model.movieseries

import com.misazo.activity.api.model.StreamElement
import com.misazo.activity.api.model.StreamSkippable
import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a key missing from the JSON leaves that property null.
 */
data class StreamLanguageGroup(

    @SerializedName("th")
    val th: List<StreamElement>?,

    @SerializedName("soundtrack")
    val soundtrack: List<StreamElement>?,

    @SerializedName("auto")
    val auto: List<StreamElement>?


)
