/*
 * Wraps a list of upcoming entries under a data key.
 */
package com.misazo.activity.api.model

data class UpcomingResponse(
    val data: List<UpcomingData>?
)
