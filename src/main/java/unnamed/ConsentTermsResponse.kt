package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of consents/terms: the terms the member can consent to. */
data class ConsentTermsResponse(
    @SerializedName("data") val data: List<ConsentTermsData>?
)
