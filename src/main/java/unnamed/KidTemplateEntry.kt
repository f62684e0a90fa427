/*
 * Holds one Gson-deserialized record, mapping snake_case JSON keys onto nullable properties that
 * may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KidTemplateEntry(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_kid")
    val isKid: Boolean?,
    @SerializedName("template_id")
    val templateId: Int? = null
)
