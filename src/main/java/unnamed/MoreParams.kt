/*
 * Carries five optional string fields, each with a Gson key name (sportType maps to sport_type),
 * and a fixed kotlinx serialization name for the class.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
@SerialName("com.misazo.home.data.model.MoreParams")
data class MoreParams(
    @SerializedName("type")
    val type: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("competition")
    val competition: String?,
    @SerializedName("sport_type")
    val sportType: String?
)
