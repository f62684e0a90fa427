/*
 * Pairs a second count with a duration and an update time, all of which may be null.
 */
package com.misazo.activity.api.model

data class ProgressElement (
    val second: Int?,
    val duration: Int?,
    val updated_at: String?,
)
