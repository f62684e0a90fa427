/*
 * Wraps the response's top-level "data" array, which may itself be null.
 */
package com.misazo.sport.data.model.home

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SportsHomeResponse(
    @SerializedName("data") val data : List<SportsHomeData>?
)
