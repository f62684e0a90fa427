/*
 * Wraps a nullable list of DevicesData, so a null list is distinct from an empty one.
 */
package com.misazo.activity.api.model

data class DevicesResponse (
        val data: List<DevicesData>?
)
