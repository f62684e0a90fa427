package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [사용자 동의 이력 - 응답 아이템] 데이터
 */
@Serializable
data class ConsentRespondItem(
    @SerialName("id") val id: Int?,
    @SerialName("member_id") val memberId: Int?,
    @SerialName("term_key") val termKey: String?,
    @SerialName("term_version") val termVersion: String?,
    @SerialName("is_accepted") val isAccepted: Boolean?,
    @SerialName("source_type") val sourceType: String?,
    @SerialName("responded_at") val respondedAt: String?,
    @SerialName("created_at") val createdAt: String?
)
