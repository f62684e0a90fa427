package unnamed

import kotlinx.serialization.SerialName
import com.google.gson.annotations.SerializedName as kze

@kotlinx.serialization.Serializable
@SerialName("com.misazo.home.data.model.Home2Response")
data class Home2Response(
    @kze("data") val data: List<Home2Data>?
)
