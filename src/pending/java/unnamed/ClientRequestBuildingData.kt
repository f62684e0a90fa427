/*
 * Holds the fields of a client request as nullable, mutable properties that Gson maps to
 * snake_case JSON keys through the aliased SerializedName annotation. The constructor sets six of
 * them, while signals and params start null and change only by later assignment. Equality, hashing
 * and toString cover all eight properties, with null equal only to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

class ClientRequestBuildingData(
    url: String? = null,
    postBody: String? = null,
    error: String? = null,
    cookiesInclude: Boolean? = null,
    requestId: String? = null,
    cParams: String? = null,
) {
    /**
     * Not a constructor parameter, so it stays null until assigned; Gson leaves null fields out of
     * its output by default.
     */
    @kze("signals")
    var signals: RequestSignals? = null

    @kze("url")
    var url: String? = url

    @kze("post_body")
    var postBody: String? = postBody

    @kze("error")
    var error: String? = error

    @kze("cookies_include")
    var cookiesInclude: Boolean? = cookiesInclude

    @kze("request_id")
    var requestId: String? = requestId

    @kze("params")
    var params: String? = null

    @kze("c_params")
    var cParams: String? = cParams

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientRequestBuildingData) return false

        if (signals != other.signals) return false
        if (url != other.url) return false
        if (postBody != other.postBody) return false
        if (error != other.error) return false
        if (cookiesInclude != other.cookiesInclude) return false
        if (requestId != other.requestId) return false
        if (params != other.params) return false
        if (cParams != other.cParams) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties count as 0, so an instance with every property null hashes to 0, since
        // each step gives 31 times 0 plus 0.
        var result = signals?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (postBody?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (cookiesInclude?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (cParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientRequestBuildingData(signals=$signals, url=$url, postBody=$postBody, error=$error, cookiesInclude=$cookiesInclude, requestId=$requestId, params=$params, cParams=$cParams)"
    }
}
