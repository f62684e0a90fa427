/*
 * Wraps a nullable list of channels, so null is distinct from an empty list.
 */
package com.misazo.activity.api.model

data class LiveHomeData (
        val channels: List<LiveHomeChannel>?
)
