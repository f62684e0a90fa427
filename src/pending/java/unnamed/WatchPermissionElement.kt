/*
 * Holds the normal and fasttrack permission entries, read by Gson from JSON keys of the same
 * names, with value equality over both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WatchPermissionElement {

    @SerializedName("normal")
    var normal: PermissionItem? = null
        /**
         * The private setter keeps outside code from assigning the field, while Gson still fills
         * it reflectively.
         */
        private set

    @SerializedName("fasttrack")
    var fasttrack: PermissionItem? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchPermissionElement) return false

        if (normal != other.normal) return false
        if (fasttrack != other.fasttrack) return false

        return true
    }

    override fun hashCode(): Int {
        // A null entry hashes as 0, so with both entries null the result is 31 * 0 + 0 = 0.
        var result = normal?.hashCode() ?: 0
        result = 31 * result + (fasttrack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WatchPermissionElement(normal=$normal, fasttrack=$fasttrack)"
    }
}
