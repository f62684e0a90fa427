/*
 * Holds a token plus login_url and signup_url strings; only token is var, so it alone can be
 * reassigned.
 */
package com.misazo.activity.api.model

data class DeviceTokenElement constructor(
    var token: String?,
    val login_url: String?,
    val signup_url: String?
)
