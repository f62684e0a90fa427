/*
 * Holds the details of one ad source and lets it be compared, hashed and printed as JSON. Equality
 * and hashing cover all eight constructor properties, so two instances match only when every one
 * of them matches. The error field is nullable and counts as 0 in the hash when absent. The text
 * form comes from Gson, using each property's SerializedName key and a Bundle-aware adapter for
 * the credentials.
 */
package unnamed

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class AdSourceDetails(
    @SerializedName("Adapter") val adapter: String,
    @SerializedName("Latency") val latency: Long,
    @SerializedName("Error") val error: ErrorDetails?,
    @SerializedName("Credentials") val credentials: Bundle,
    @SerializedName("Ad Source Name") val adSourceName: String,
    @SerializedName("Ad Source ID") val adSourceId: String,
    @SerializedName("Ad Source Instance Name") val adSourceInstanceName: String,
    @SerializedName("Ad Source Instance ID") val adSourceInstanceId: String,
) {

    /**
     * Checks the properties in declaration order and stops at the first mismatch; the nullable
     * error compares equal when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdSourceDetails) return false

        if (adapter != other.adapter) return false
        if (latency != other.latency) return false
        if (error != other.error) return false
        if (credentials != other.credentials) return false
        if (adSourceName != other.adSourceName) return false
        if (adSourceId != other.adSourceId) return false
        if (adSourceInstanceName != other.adSourceInstanceName) return false
        if (adSourceInstanceId != other.adSourceInstanceId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next property's hash, so the same values in
        // different fields give different results.
        var result = adapter.hashCode()
        result = 31 * result + latency.hashCode()
        // A null error adds 0, keeping the hash consistent with equals for two error-free
        // instances.
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + credentials.hashCode()
        result = 31 * result + adSourceName.hashCode()
        result = 31 * result + adSourceId.hashCode()
        result = 31 * result + adSourceInstanceName.hashCode()
        result = 31 * result + adSourceInstanceId.hashCode()
        return result
    }

    override fun toString(): String {
        // A new Gson is built on every call. The factory lets the credentials Bundle be
        // serialized. With IDENTITY naming, the SerializedName keys such as "Ad Source Name" still
        // win, and pretty printing produces multi-line output.
        val gson: Gson =
            GsonBuilder()
                .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setPrettyPrinting()
                .create()
        return gson.toJson(this)
    }
}
