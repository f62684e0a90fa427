/*
 * Holds five statistics values that Gson maps to and from the JSON keys named in each
 * @SerializedName, such as seq_num and preqs_by_format. Equality, hashing and the string form are
 * written by hand and cover all five values, as a data class would.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AppStats(
    @SerializedName("seq_num") val sequenceNumber: String,
    @SerializedName("preqs") val priorRequestCount: Int,
    @SerializedName("preqs_in_session") val priorRequestInSessionCount: Int,
    @SerializedName("time_in_session") val timeInSessionMilliseconds: Long,
    @SerializedName("preqs_by_format") val priorRequestCountByFormat: Map<String, Int>) {

    /**
     * Compares each property in turn; the map is compared by its entries, so two maps with the
     * same keys and counts are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStats) return false

        if (sequenceNumber != other.sequenceNumber) return false
        if (priorRequestCount != other.priorRequestCount) return false
        if (priorRequestInSessionCount != other.priorRequestInSessionCount) return false
        if (timeInSessionMilliseconds != other.timeInSessionMilliseconds) return false
        if (priorRequestCountByFormat != other.priorRequestCountByFormat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sequenceNumber.hashCode()
        result = 31 * result + priorRequestCount
        result = 31 * result + priorRequestInSessionCount
        // The Long is folded in through its own hashCode, while the Int counts above are added as
        // they are.
        result = 31 * result + timeInSessionMilliseconds.hashCode()
        result = 31 * result + priorRequestCountByFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppStats(sequenceNumber=$sequenceNumber, priorRequestCount=$priorRequestCount, priorRequestInSessionCount=$priorRequestInSessionCount, timeInSessionMilliseconds=$timeInSessionMilliseconds, priorRequestCountByFormat=$priorRequestCountByFormat)"
    }
}
