package unnamed

import com.google.gson.annotations.SerializedName as ihf

/**
 * The annotation applies to the backing field, not to the constructor parameter.
 */
data class QrLoginRequest(
    @field:ihf("token")
    private val token: String
)
