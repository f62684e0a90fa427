package unnamed

import com.google.gson.annotations.SerializedName

/** A button of the emergency page: its label, the action it runs and the address an open-link action goes to. */
data class ActionItem(
    @SerializedName("label") val label: String?,
    @SerializedName("action") val code: String?,
    @SerializedName("url") val url: String?
)
