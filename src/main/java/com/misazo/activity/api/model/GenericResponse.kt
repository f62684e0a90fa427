/*
 * Holds only a nullable status string and no other fields.
 */
package com.misazo.activity.api.model

data class GenericResponse(
    val status: String?
)
