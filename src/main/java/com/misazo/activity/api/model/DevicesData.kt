/*
 * Describes one device entry; all eight fields are nullable, including is_current_device, so null
 * must be handled separately from false.
 */
package com.misazo.activity.api.model

data class DevicesData (
        val id: Int?,
        val ip: String?,
        val device: String?,
        val client: String?,
        val device_class: String?,
        val location: String?,
        val is_current_device: Boolean?,
        val created_at: String?
)
