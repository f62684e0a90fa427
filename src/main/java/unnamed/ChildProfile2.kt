/*
 * Gson model for a child profile, mapping snake_case JSON keys onto constructor properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChildProfile2(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("is_kid")
    val is_kid: Boolean,

    @SerializedName("template_id")
    val template_id: Int?
)
