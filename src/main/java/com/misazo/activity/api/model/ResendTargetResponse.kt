/*
 * Holds one nullable target string, so callers must handle a missing value.
 */
package com.misazo.activity.api.model

data class ResendTargetResponse(
    val target: String?
)
