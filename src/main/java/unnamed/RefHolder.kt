/*
 * Holds one string that Gson reads from and writes to the JSON field "ref".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RefHolder(
    @field:SerializedName("ref")
    val ref: String,
)
