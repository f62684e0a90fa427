/*
 * Gson maps the JSON keys package, tier and starts_at onto these nullable fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

data class NextPackageRegistration (
    @kze("package") val _package: SubscriptionPackage?,
    @kze("tier") val tier: String?,
    @kze("starts_at") val starts_at: String?
)
