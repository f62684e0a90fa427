/*
 * Holds one extra package's sku, name, type and duration as nullable strings.
 */
package com.misazo.activity.api.model

data class ExtraPackageDetail(
    val sku: String?,
    val name: String?,
    val type: String?,
    val duration: String?
)
