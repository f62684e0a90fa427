/*
 * Carries the fields of a config loader request as read-only public Java fields, with JSON keys
 * taken from the Gson SerializedName annotations. equals and hashCode both cover all seven fields,
 * so requests built from the same values compare equal and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ConfigLoaderRequest(
    @SerializedName("app_id") @JvmField val appId: String,
    @SerializedName("ad_unit_id") @JvmField val adUnitId: String?,
    @SerializedName("is_init") @JvmField val isCalledFromInit: Boolean,
    @SerializedName("pn") @JvmField val packageName: String?,
    @SerializedName("version") @JvmField val versionCode: Int?,
    @SerializedName("js") @JvmField val afmaVersion: String,
    @SerializedName("experiment_ids") @JvmField val experimentIds: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigLoaderRequest) return false
        if (appId != other.appId) return false
        if (adUnitId != other.adUnitId) return false
        if (isCalledFromInit != other.isCalledFromInit) return false
        if (packageName != other.packageName) return false
        if (versionCode != other.versionCode) return false
        if (afmaVersion != other.afmaVersion) return false
        if (experimentIds != other.experimentIds) return false

        return true
    }

    /**
     * Each field is folded in by multiplying the running result by 31 and adding the field's hash.
     * A null adUnitId or versionCode adds 0, and the Boolean adds 1 or 0. The nullable packageName
     * goes through Kotlin's Any?.hashCode, which also gives 0 for null.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + (adUnitId?.hashCode() ?: 0)
        result = 31 * result + if (isCalledFromInit) 1 else 0
        result = 31 * result + packageName.hashCode()
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + afmaVersion.hashCode()
        result = 31 * result + experimentIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigLoaderRequest(appId=$appId$adUnitId, isCalledFromInit=$isCalledFromInit, packageName=$packageName, versionCode=$versionCode, afmaVersion=$afmaVersion, experimentIds=$experimentIds)"
    }
}
