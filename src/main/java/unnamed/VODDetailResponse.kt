/*
 * Serializable wrapper whose only field, data, holds the nullable VOD detail payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.sport.data.model.detail.vod.VODDetailResponse")
data class VODDetailResponse(
    @SerialName("data")
    val data: VODDetailData?,
)
