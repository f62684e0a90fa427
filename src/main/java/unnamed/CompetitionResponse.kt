/*
 * Holds one competition record parsed from JSON; every field is nullable, so a key absent from the
 * payload is left null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores the Gson SerializedName keys, so under that serializer the
 * expected JSON key is the property name, such as sportType rather than sport_type.
 */
@Serializable
data class CompetitionResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("season")
    val season: String?,
    @SerializedName("sport_type")
    val sportType: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("logo_square")
    val logoSquare: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("watch_tier_allowed")
    val watchTierAllowed: Boolean?,
)
