/*
 * Holds one actor entry filled by Gson from the JSON keys named in the annotations. Equality and
 * hashing use all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ActorsElement {
    @SerializedName("name")
    var name: String? = null
        /**
         * The private setter stops outside code from assigning name, so its value comes from
         * deserialization or from this class.
         */
        private set

    @SerializedName("slug")
    var slug: String? = null
        private set

    @SerializedName("photo_url")
    private var photoUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActorsElement) return false

        if (name != other.name) return false
        if (slug != other.slug) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. Each later field is added after multiplying the running result
        // by 31, covering the same three fields that equals compares.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActorsElement(name=$name, slug=$slug, photoUrl=$photoUrl)"
    }
}
