/*
 * Carries a new password and its repeat; nothing here checks that they match.
 */
package com.misazo.activity.api.model

data class ChangePasswordBody(
    val password:String,
    val password2:String
)
