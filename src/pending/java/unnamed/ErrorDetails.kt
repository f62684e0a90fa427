/*
 * Error payload whose code, message and domain map to the Gson names Code, Message and Domain; it
 * extends ErrorCodeBase with an Int code type. Equality and hashing both use all three fields, so
 * instances with equal values compare equal and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

class ErrorDetails(
    @kze("Code")
    val code: Int,
    @kze("Message")
    val message: String,
    @kze("Domain")
    val domain: String,
) : ErrorCodeBase<Int>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorDetails) {
            return false
        }
        val errorDetails = other
        if (this.code != errorDetails.code) {
            return false
        }
        if (this.message != errorDetails.message) {
            return false
        }
        if (this.domain != errorDetails.domain) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // Fields are combined in the order code, message, domain, each time multiplying the
        // running result by 31.
        result = 31 * result + message.hashCode()
        result = 31 * result + domain.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = kr6()
        builder.k = h76.e
        builder.g = true
        return builder.a().j(this)
    }
}
