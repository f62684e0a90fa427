/*
 * Pairs one extra package, read by Gson from the JSON key package, with its nullable expiry flag
 * and expiry time.
 */
package com.misazo.data.profile.data.model

import com.google.gson.annotations.SerializedName

data class ExtraPackagesElement(
	@SerializedName("package")
	val packages: ExtraPackageDetail?,
	val is_expired: Boolean?,
	val expires_at: String?
)
