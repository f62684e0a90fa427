/*
 * Wraps one BuyPackageStatusData in a nullable data field.
 */
package com.misazo.activity.api.model

data class BuyPackageStatusResponse(
    val data: BuyPackageStatusData?
)
