/*
 * Package purchase status in which every field is nullable, so check each one before use.
 */
package com.misazo.activity.api.model

data class BuyPackageStatusData(
    val status: String?,
    val package_id: Int?,
    val expires_at: String?,
    val tier: Int?,
    val tier_name: String?,
    val package_name: String?
)
