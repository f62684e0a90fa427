/*
 * A Gson-mapped value holder for four optional strings and an integer hit count, with equality,
 * hashing and a readable text form all built over the same five fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SecondaryRequest {

    @SerializedName("expires")
    private var expires: String? = null

    @SerializedName("lastAccess")
    private var lastAccess: String? = null

    @SerializedName("eTag")
    private var eTag: String? = null

    @SerializedName("hitCount")
    private var hitCount: Int = 0

    @SerializedName("comment")
    private var comment: String? = null

    /**
     * Two instances are equal only when all five fields match; nullable fields compare with ==, so
     * a null matches only another null.
     */
    final override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SecondaryRequest) return false
        return((expires == other.expires) && (lastAccess == other.lastAccess) && (eTag == other.eTag) && (hitCount == other.hitCount) && (comment == other.comment))
    }

    final override fun hashCode(): Int {
        // This hashes the same fields equals compares, folding each with multiplier 31 and using 0
        // for nulls, so equal objects always hash equally.
        var result = expires?.hashCode() ?: 0
        result = 31 * result + (lastAccess?.hashCode() ?: 0)
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + hitCount
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    final override fun toString(): String {
        return "SecondaryRequest(expires=" + expires + ", lastAccess=" + lastAccess + ", eTag=" + eTag +
            ", hitCount=" + hitCount + ", comment=" + comment + ")"
    }
}
