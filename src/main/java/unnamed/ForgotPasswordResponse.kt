/*
 * Holds the two optional string fields of a forgot-password response, filled by Gson through their
 * serialized names, and gives them value equality, a matching hash and a readable string form.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represents the response for a forgot password request.
 */
class ForgotPasswordResponse {
    @SerializedName("ref")
    val ref: String? = null // reference
    @SerializedName("method")
    val method: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotPasswordResponse) return false
        if (ref != other.ref) return false
        if (method != other.method) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with both fields null hashes to 0 and equals any
        // other such instance.
        return (ref?.hashCode() ?: 0) * 31 + (method?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ForgotPasswordResponse(ref=$ref, method=$method)"
    }
}
