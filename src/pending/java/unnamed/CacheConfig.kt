/*
 * Holds optional beforeRequest and afterRequest nodes and a comment, all defaulting to null, under
 * Gson keys that match the property names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CacheConfig(
    @SerializedName("afterRequest") val afterRequest: ApplierNode? = null,
    @SerializedName("beforeRequest") val beforeRequest: ApplierNode? = null,
    @SerializedName("comment") val comment: String? = null
) {

    override fun toString(): String {
        return "Cache(afterRequest=$afterRequest, beforeRequest=$beforeRequest, comment=$comment)"
    }
}
