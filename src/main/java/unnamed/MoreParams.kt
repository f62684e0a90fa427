package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as ihf

@Serializable
@SerialName("com.misazo.home.data.model.MoreParams")
data class MoreParams(
    @ihf("type")
    val type: String?,
    @ihf("genre")
    val genre: String?,
    @ihf("origin")
    val origin: String?,
    @ihf("competition")
    val competition: String?,
    @ihf("sport_type")
    val sportType: String?
)
