/*
 * Combines a list of Chucker HTTP transactions and a creator into one HarLog, serialized under the
 * key "log". Equality, hash code and text form all come from that log alone.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

class Har(
    list: List<HttpTransaction>,
    creator: HarCreator
) {
    @field:SerializedKey("log")
    private val log: HarLog = HarLog(list, creator)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Har) return false
        return this.log == other.log
    }

    override fun hashCode(): Int {
        return log.hashCode()
    }

    override fun toString(): String {
        return "Har(log=$log)"
    }
}
