/*
 * Gson-serializable pair holding the JSON "ref" and "code" string fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RefCode2(
    @field:SerializedName("ref") val ref: String,
    @field:SerializedName("code") val code: String
)
