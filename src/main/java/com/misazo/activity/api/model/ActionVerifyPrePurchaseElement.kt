/*
 * Wraps one optional "cta1" object that Gson reads from JSON; an absent key gives null.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class ActionVerifyPrePurchaseElement(
    @SerializedName("cta1") val cta1: CTAVerifyPrePurchaseElement?
)
