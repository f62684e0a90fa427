/*
 * Wraps one ProfileElement under data, which, unlike its fields, is declared non-null.
 */
package com.misazo.activity.api.model

data class ProfileResponse(
    val data: ProfileElement
)
