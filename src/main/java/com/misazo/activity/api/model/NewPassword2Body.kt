/*
 * Carries a token, a candidate id and a password entered twice; every field may be null.
 */
package com.misazo.activity.api.model

data class NewPassword2Body (
    val token: String?,
    val candidate_id: String?,
    val password: String?,
    val password2: String?
)
