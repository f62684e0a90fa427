/*
 * Wraps PackagesCategoryElement entries in a nullable data list, so callers must null-check it.
 */
package com.misazo.activity.api.model

data class PackagesCategoryResponse(
    val data: List<PackagesCategoryElement>?
)
