package unnamed

import com.google.gson.annotations.SerializedName

/** A text of the emergency page's content (title, message). */
data class RichText(
    @SerializedName("text") val text: String?
)
