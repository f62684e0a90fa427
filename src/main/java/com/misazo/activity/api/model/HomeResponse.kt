/*
 * Top-level home payload holding an optional list of HomeSection entries.
 */
package com.misazo.activity.api.model

data class HomeResponse(
    val data: List<HomeSection>?
)
