/*
 * Holds one mediation ad response (adapter class name, response ID, extras bundle, loaded source
 * info and all ad source responses), with equality over all five fields and a JSON toString. Each
 * field carries a readable JSON key through its annotation.
 */
package unnamed

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import java.util.Objects
import com.google.gson.annotations.SerializedName as JsonName

class MediationAdResponse(
    @field:JsonName("Mediation Adapter Class Name") val adapterClassName: String?,
    @field:JsonName("Response ID") val responseId: String?,
    @field:JsonName("Response Extras") private val responseExtras: Bundle?,
    @field:JsonName("Loaded Ad Source Response Info") private val loadedSourceInfo: AdSourceDetails?,
    @field:JsonName("Ad Source Responses") val adSourceResponses: List<AdSourceDetails>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediationAdResponse) return false

        if (adapterClassName != other.adapterClassName) return false
        if (responseId != other.responseId) return false
        if (responseExtras != other.responseExtras) return false
        if (loadedSourceInfo != other.loadedSourceInfo) return false
        if (adSourceResponses != other.adSourceResponses) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string hashes to 0 through Kotlin's Any?.hashCode; each step multiplies by 31
        // before adding the next field.
        var result = adapterClassName.hashCode()
        result = 31 * result + responseId.hashCode()
        result = 31 * result + responseExtras!!.hashCode()
        result = 31 * result + loadedSourceInfo.hashCode()
        result = 31 * result + adSourceResponses.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = JsonBuilder()
        val factory = AndroidBundleTypeAdapterFactory()
        builder.factories.add(factory)
        val policy = JsonFieldNamingPolicy.READABLE
        Objects.requireNonNull(policy)
        builder.fieldNamingPolicy = policy
        // Null fields are written as explicit nulls instead of being dropped.
        builder.serializeNulls = true
        // A new builder and serializer are created on every call.
        return builder.create().toJson(this)
    }
}
