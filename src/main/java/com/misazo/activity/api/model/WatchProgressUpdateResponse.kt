/*
 * Holds a message and a status string, both declared non-null.
 */
package com.misazo.activity.api.model

data class WatchProgressUpdateResponse(
    val message: String,
    val status: String
)
