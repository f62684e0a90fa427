/*
 * Gson fills this from the JSON "status" field, which may be null.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class AcceptConsentResponse(

    @SerializedName("status") val status: String?
)
