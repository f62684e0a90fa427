/*
 * Carries a Facebook token and user id, both required non-null strings.
 */
package com.misazo.activity.api.model

data class FacebookLoginBody(
    val token: String,
    val user_id: String
)
