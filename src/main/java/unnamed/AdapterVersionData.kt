/*
 * Holds an SDK version and an adapter version as nullable strings, each with its own serial name,
 * and compares instances by the values of both fields.
 */
package unnamed

import kotlinx.serialization.SerialName

class AdapterVersionData {
    @SerialName("sdk_version")
    var sdkVersion: String? = null

    @SerialName("adapter_version")
    var adapterVersion: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as AdapterVersionData

        if (adapterVersion != that.adapterVersion) return false
        if (sdkVersion != that.sdkVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0; the adapterVersion hash is the seed and is multiplied by 31
        // before the sdkVersion hash is added.
        var result = adapterVersion?.hashCode() ?: 0
        result = 31 * result + (sdkVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdapterVersionData(adapterVersion=$adapterVersion, sdkVersion=$sdkVersion)"
    }
}
