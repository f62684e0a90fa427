/*
 * Describes one option as a nullable key and value plus a nullable default flag.
 */
package com.misazo.activity.api.model

data class SearchOptionElement (
    val key: String?,
    val value: String?,
    val default: Boolean?
)
