/*
 * Holds the nullable Home2Data list under the JSON key data, and is annotated for both
 * kotlinx.serialization and Gson.
 */
package unnamed

import kotlinx.serialization.SerialName
import com.google.gson.annotations.SerializedName

@kotlinx.serialization.Serializable
@SerialName("com.misazo.home.data.model.Home2Response")
data class Home2Response(
    @SerializedName("data") val data: List<Home2Data>?
)
