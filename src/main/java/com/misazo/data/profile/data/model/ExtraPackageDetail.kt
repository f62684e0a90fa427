/*
 * Describes one extra package by its nullable sku, name and type.
 */
package com.misazo.data.profile.data.model

data class ExtraPackageDetail(
	val sku: String?,
	val name: String?,
	val type: String?
)
