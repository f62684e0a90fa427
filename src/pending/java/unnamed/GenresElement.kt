/*
 * Holds one genre record whose id, name and more values Gson fills from the keys id, name and
 * more. Only name and more are exposed as properties, while equals, hashCode and toString cover
 * all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ihf

class GenresElement {
    @ihf("id")
    private var genreId: Int = 0

    @ihf("name")
    private var genreName: String? = null

    @ihf("more")
    private var genreMore: r57? = null

    val more: r57?
        get() = genreMore

    val name: String?
        get() = genreName
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenresElement) return false

        if (genreId != other.genreId) return false
        if (genreName != other.genreName) return false
        if (genreMore != other.genreMore) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order equals compares them, using multiplier 31 and 0
        // for a null, so equal objects always hash alike.
        var result = genreId.hashCode()
        result = 31 * result + (genreName?.hashCode() ?: 0)
        result = 31 * result + (genreMore?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("GenresElement")
        append("(id=")
        append(genreId)
        append(", name=")
        append(genreName)
        append(", more=")
        append(genreMore)
        append(")")
    }
}
