/*
 * Holds a user's profile: identity, contact details, customer type, the registered package and
 * package list, subprofiles and extra packages. Every field is nullable, and only extra_packages
 * can be reassigned after construction.
 */
package com.misazo.activity.api.model

data class ProfileElement(
    val id: Int?,
    val username: String?,
    val fullname: String?,
    val mobile: String?,
    val email: String?,
    val customer_type: String?,
    val registered_at: String?,
    val is_allow_iap: Boolean?,
    val package_registered: PackageRegistered?,
    val package_registers: List<PackageRegistered>?,
    val subprofiles: List<SubProfileElement>?,
    var extra_packages: List<ExtraPackagesElement>?,
)
