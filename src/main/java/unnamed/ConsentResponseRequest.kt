/*
 * Serializable request body with a term key, version and acceptance flag, sent under snake_case
 * JSON names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentResponseRequest(
    @SerialName("term_key") val termKey: String,
    @SerialName("term_version") val termVersion: String,
    @SerialName("is_accepted") var isAccepted: Boolean
)
