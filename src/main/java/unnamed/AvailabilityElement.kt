/*
 * Holds one availability slot read from the JSON keys start, end and status. Two slots are equal
 * and hash alike when all three fields match.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AvailabilityElement {

    @SerializedName("start")
    var start: String? = null

    @SerializedName("end")
    var end: String? = null

    @SerializedName("status")
    var status: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailabilityElement) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the hashes as (start*31+end)*31+status, with a null field counting as 0, so a slot
        // with every field null hashes to 0.
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvailabilityElement(start=$start, end=$end, status=$status)"
    }

}
