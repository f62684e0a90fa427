/*
 * Holds a customer's account record as read from JSON by Gson, with each property bound to its
 * JSON key through the aliased SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class CustomerProfile(
    @field:JsonName("id") val id: Int?,
    @field:JsonName("username") val username: String?,
    @field:JsonName("fullname") val fullName: String?,
    @field:JsonName("mobile") val mobile: String?,
    @field:JsonName("email") val email: String?,
    @field:JsonName("customer_type") val customerType: String?,
    @field:JsonName("registered_at") val registeredAt: String?,
    @field:JsonName("is_allow_iap") val isAllowIap: Boolean?,
    @field:JsonName("package_registered") val packageRegistered: SubscriptionInfo?,
    @field:JsonName("package_registers") val packageRegisteredList: List<SubscriptionInfo>,
    @field:JsonName("subprofiles") val subProfiles: List<SubProfile2>?,
    @field:JsonName("extra_packages") var extraPackages: List<Entitlement>?,
    @field:JsonName("next_package_registered") var nextPackageRegistered: PackageTier?,
    @field:JsonName("member_tier") var memberTier: String?,
    @field:JsonName("has_submitted_user_info") val hasSubmittedUserInfo: Boolean?
) {
}
