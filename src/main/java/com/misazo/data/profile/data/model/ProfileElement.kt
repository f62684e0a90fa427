/*
 * Describes a top-level profile parsed by Gson. It ties the user fields to one PackageRegistered
 * and to lists of sub-profiles and extra packages, each under its own JSON key.
 */
package com.misazo.data.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * extraPackages is the only var, so only it can be reassigned after parsing. Data class copy,
 * equals and hashCode still cover all eleven properties.
 */
data class ProfileElement(@SerializedName("id") val id: Int?,
                          @SerializedName("username") val username: String?,
                          @SerializedName("fullname") val fullName: String?,
                          @SerializedName("mobile") val mobile: String?,
                          @SerializedName("email") val email: String?,
                          @SerializedName("customer_type") val customerType: String?,
                          @SerializedName("registered_at") val registeredAt: String?,
                          @SerializedName("is_allow_iap") val isAllowIap: Boolean?,
                          @SerializedName("package_registered") val packageRegistered: PackageRegistered?,
                          @SerializedName("subprofiles") val subProfiles: List<SubProfileElement>?,
                          @SerializedName("extra_packages") var extraPackages: List<ExtraPackagesElement>?)
