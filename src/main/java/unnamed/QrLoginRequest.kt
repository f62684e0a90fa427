/*
 * Gson request body holding one private token, serialized under key "token".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class QrLoginRequest(
    @field:SerializedName("token")
    private val token: String
)
