/*
 * Pairs a required integer ref with a required string code.
 */
package com.misazo.activity.api.model

data class VerifyTelNoBody(
    val ref: Int,
    val code: String
)
