/*
 * Wraps a list of consent responses as a request body for both Gson and kotlinx serialization,
 * with equality and hashing based only on that list.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlin.collections.List
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.setting.data.model.ConsentRespondRequest")
class ConsentRequest(
    @SerializedName("consent_responses")
    val consentResponses: List<ConsentResponse>
) {
    /**
     * Two requests are equal exactly when their lists are equal element by element, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentRequest) return false
        return consentResponses == other.consentResponses
    }
    override fun hashCode(): Int = consentResponses.hashCode()
    override fun toString(): String = "ConsentRespondRequest(consentResponses=$consentResponses)"
}
