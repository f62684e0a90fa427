/*
 * Pairs a numeric vid with a code; neither may be null.
 */
package com.misazo.activity.api.model

data class VerifyEmailBody(
    val vid: Int,
    val code: String,
)
