/*
 * Holds a Gson-mapped progress record of a second, a duration and an update time, all nullable and
 * settable only from inside the class, with value equality over all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProgressElement {
    @SerializedName("second")
    var second: Long? = null
        private set

    @SerializedName("duration")
    var duration: Long? = null
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressElement) return false

        // Two elements are equal only when all three fields match, two nulls counting as a match.
        return if (second != other.second) false else duration == other.duration && updatedAt == other.updatedAt
    }

    override fun hashCode(): Int {
        var result = second?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ProgressElement(second=$second, duration=$duration, updatedAt=$updatedAt)"
}
