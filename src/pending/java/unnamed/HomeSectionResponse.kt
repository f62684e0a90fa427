/*
 * Wraps an optional HomeSectionData under the key data, and delegates equality, hashing and text
 * to that one field.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class HomeSectionResponse(

    @SerializedName("data")
    val data: HomeSectionData?

) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is HomeSectionResponse) return false

        val that = other

        if (data != that.data) return false

        return true
    }

    /**
     * The nullable hashCode extension gives 0 when data is null.
     */
    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String {
        return "HomeSectionResponse(data=$data)"
    }
}
