/*
 * Pairs an exception with an optional error body, which defaults to null.
 */
package com.misazo.data.network.model

data class ErrorModel(
    val exception: Exception,
    val body: ErrorBody? = null
)
