/*
 * Maps a JSON error reply; absent "error" or "message" keys decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse2(
    @SerialName("error")
    var error: MessageBanner? = null,
    @SerialName("message")
    val message: String? = null
)
