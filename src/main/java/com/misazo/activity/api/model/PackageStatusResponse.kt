/*
 * Wraps PackageStatusData in a nullable data field, so callers must null-check it.
 */
package com.misazo.activity.api.model

data class PackageStatusResponse(
    val data: PackageStatusData?,
)
