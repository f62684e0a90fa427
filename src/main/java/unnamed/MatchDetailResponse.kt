/*
 * Serializable wrapper whose single nullable field is read from the JSON key "data" as match
 * detail data.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.sport.data.model.detail.match.MatchDetailResponse")
data class MatchDetailResponse(
    @SerialName("data")
    val data: MatchDetailData?
)
