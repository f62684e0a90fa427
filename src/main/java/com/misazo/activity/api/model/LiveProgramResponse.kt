/*
 * Wraps a nullable list of LiveProgramData, so callers must tell null apart from empty.
 */
package com.misazo.activity.api.model

data class LiveProgramResponse(
    val data:List<LiveProgramData>?
)
