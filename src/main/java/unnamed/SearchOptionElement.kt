/*
 * Holds one serializable search option as a key, a value and a default flag, each nullable and
 * null unless given, and compares by those three fields, so equal instances also hash alike.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.home.data.model.SearchOptionElement")
class SearchOptionElement(
    @SerialName("key") val key: String? = null,
    @SerialName("value") val value: String? = null,
    @SerialName("default") val default: Boolean? = null
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchOptionElement) return false

        if (key != other.key) return false
        if (value != other.value) return false
        if (default != other.default) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        // Combines the field hashes with the multiplier 31, treating null as 0; for example, a key
        // hashing to 1 with the other fields null gives 31 * 31 * 1 = 961.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchOptionElement(key=$key, value=$value, default=$default)"
    }


}
