/*
 * Carries a password token with the new password; neither value may be null.
 */
package com.misazo.activity.api.model

data class CreatePasswordBody(
    val password_token:String,
    val password:String,
    )
