/*
 * Wraps one non-null ErrorElement under the error property.
 */
package com.misazo.activity.api.model

data class ErrorResponse(
    val error: ErrorElement
)
