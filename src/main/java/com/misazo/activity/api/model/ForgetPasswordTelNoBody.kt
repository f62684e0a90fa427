/*
 * Wraps one telno string, the only property, which is non-null and required at construction.
 */
package com.misazo.activity.api.model

data class ForgetPasswordTelNoBody(
    val telno: String
)
