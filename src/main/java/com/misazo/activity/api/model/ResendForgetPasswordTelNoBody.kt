/*
 * Carries one integer ref, which, unlike the response models, cannot be null.
 */
package com.misazo.activity.api.model

data class ResendForgetPasswordTelNoBody(
    val ref: Int
)
