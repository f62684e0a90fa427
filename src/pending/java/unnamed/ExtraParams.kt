/*
 * Wraps one nullable vodContentType for serialization, with value-based equality and a readable
 * toString, so two instances holding equal content types compare and hash alike.
 */
package unnamed

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as kze

/**
 * kotlinx serialization names the field vodContentType, while the aliased Gson annotation maps it
 * to the key vod_content_type.
 */
@Serializable
public class ExtraParams public constructor(
    @kze("vod_content_type") public val vodContentType: VodContentType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExtraParams) {
            return false
        }
        // Equality and the hash use only vodContentType; a null value hashes to 0.
        return vodContentType == other.vodContentType
    }

    override fun hashCode(): Int = vodContentType?.hashCode() ?: 0

    override fun toString(): String = "ExtraParams(vodContentType=$vodContentType)"
}
