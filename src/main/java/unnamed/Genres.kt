/*
 * Genre record with a nullable slug and name, for kotlinx serialization.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.home.data.model.Genres")
data class Genres(
    @SerialName("slug") val slug: String?,
    @SerialName("name") val name: String?
)
