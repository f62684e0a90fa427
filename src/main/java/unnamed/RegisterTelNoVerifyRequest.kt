package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class RegisterTelNoVerifyRequest (
    @ihf("ref") val ref: Int,
    @ihf("code") val code: String
)
