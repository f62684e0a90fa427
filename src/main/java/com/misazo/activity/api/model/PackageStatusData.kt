/*
 * Holds a package's status flags and its expiry string, with every field nullable.
 */
package com.misazo.activity.api.model

data class PackageStatusData(
    val is_recurring: Boolean?,
    val is_3bb: Boolean?,
    val is_expired: Boolean?,
    val is_canceled: Boolean?,
    val expires_at: String?,
)
