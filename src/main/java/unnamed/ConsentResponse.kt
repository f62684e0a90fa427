package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One answer of a consents/respond request: the term, its version and whether it is accepted. */
@Serializable
data class ConsentResponse(
    @SerializedName("term_key") @SerialName("term_key") val termKey: String?,
    @SerializedName("term_version") @SerialName("term_version") val termVersion: String?,
    @SerializedName("is_accepted") @SerialName("is_accepted") val isAccepted: Boolean?
)
