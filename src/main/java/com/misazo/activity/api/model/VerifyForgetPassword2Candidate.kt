/*
 * Gson reads the JSON key package into packageName, because package is a reserved word in Kotlin.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

data class VerifyForgetPassword2Candidate(
    val id: String?,
    val username: String?,
    @SerializedName("package")
    val packageName: String?
)
