package com.misazo.activity.api.model

/**
 * The ref is non-null, so a response without it cannot build this object through Kotlin
 * constructors.
 */
data class LoginOTPResponse(
    val ref:String
)
