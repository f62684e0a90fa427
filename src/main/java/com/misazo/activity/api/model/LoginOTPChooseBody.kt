package com.misazo.activity.api.model

/**
 * The token and candidate_id are sent as plain strings, exactly as received.
 */
data class LoginOTPChooseBody(
    val token:String,
    val candidate_id:String
)
