/*
 * Holds one integer reference, written under the key ref when serialized.
 */
package unnamed

import kotlinx.serialization.SerialName

data class RegisterRefRequest(
    @SerialName("ref") val ref: Int
)
