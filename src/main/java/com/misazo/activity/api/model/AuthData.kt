/*
 * Holds the token set Gson parses from JSON: access and refresh tokens, an expires_in lifetime, a
 * token type, an optional member id and a password token.
 */
package com.misazo.activity.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing key can still leave these Strings
 * null.
 */
data class AuthData(

    @SerializedName("access_token")
    val access_token: String,

    @SerializedName("refresh_token")
    val refresh_token: String,

    @SerializedName("expires_in")
    val expires_in: Long,

    @SerializedName("token_type")
    val token_type: String,

    @SerializedName("member_id")
    val member_id: Int?,

    @SerializedName("password_token")
    val password_token: String,
)
