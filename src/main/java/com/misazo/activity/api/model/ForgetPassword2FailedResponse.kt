/*
 * Carries one optional message, which @SerializedName binds to the JSON key "message" for Gson.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class ForgetPassword2FailedResponse(
    @SerializedName("message")
    var message: String?,
)
