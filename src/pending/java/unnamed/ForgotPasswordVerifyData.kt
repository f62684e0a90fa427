/*
 * Holds a token and a list of OTP candidates that Gson fills through @SerializedName. The setters
 * are private, and equality, hashing and printing cover both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ForgotPasswordVerifyData {

    @SerializedName("token")
    var token: String? = null
        private set

    @SerializedName("candidates")
    var candidates: List<OtpCandidate>? = null
        private set

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ForgotPasswordVerifyData) {
            return false
        }

        val that = other

        if (token != that.token) {
            return false
        }

        if (candidates != that.candidates) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {

        var result: Int = (token?.hashCode() ?: 0)

        // Null fields count as 0: with both null the hash is 0, and with only a token it is 31
        // times the token's hash.
        result = 31 * result + (candidates?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {

        return "ForgotPasswordVerifyData(" +

                "token=" + token +
                ", " +

                "candidates=" + candidates +

                ")"
    }
}
