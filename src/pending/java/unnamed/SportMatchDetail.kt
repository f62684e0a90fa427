/*
 * Serializable response whose only field, the nullable data, uses serial name data and appears in
 * toString.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.sport.data.model.detail.match.MatchDetailResponse")
data class SportMatchDetail(
    @SerialName("data") val data: MatchPlayerInfo?
) {
    override fun toString(): String = "MatchDetailResponse(data=$data)"
}
