/*
 * Top-level wrapper holding an optional list of SportHomeData sections.
 */
package com.misazo.activity.api.model

data class SportHomeResponse(
    val data: List<SportHomeData>?
)
