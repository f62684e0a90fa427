/*
 * Serializable response wrapper whose data list defaults to null when absent. Gson reads it from
 * the "data" key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as kze

@Serializable
@SerialName("com.misazo.home.data.model.SearchOptionsResponse")
data class SearchOptionsResponse(
    @field:kze("data") val data: List<SearchOptionKindDto>? = null,
)
