/*
 * Carries an error's code, title and message, all required and non-null.
 */
package com.misazo.activity.api.model

data class ErrorElement(
    val code: Int,
    val title: String,
    val message: String
)
