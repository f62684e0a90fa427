/*
 * Pairs a title with a list of PackageBenefitsElement items; Gson can still leave items null if
 * absent.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class BenefitsElement(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<PackageBenefitsElement>
)
