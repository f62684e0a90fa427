/*
 * Holds an integer id and an optional nested element of the same type, and a null product ends the
 * nesting.
 */
package com.misazo.activity.api.model

data class RemindElement(
    val id: Int,
    val product: RemindElement?
)
