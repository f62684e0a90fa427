/*
 * Gson request body that sends a verification id and code under the JSON keys "vid" and "code";
 * two instances are equal only when both fields match.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EmailVerifyRequest(@field:SerializedName("vid") private val verificationId: Int, @field:SerializedName("code") private val verificationCode: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailVerifyRequest) return false
        if (verificationId != other.verificationId) return false
        if (verificationCode != other.verificationCode) return false
        return true
    }

    /**
     * Combines the id hash and the code hash with the usual multiplier of 31, so it stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = verificationId.hashCode()
        result = 31 * result + verificationCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterEmailVerifyRequest(vid=" + verificationId + ", code=" + verificationCode + ")"
    }
}
