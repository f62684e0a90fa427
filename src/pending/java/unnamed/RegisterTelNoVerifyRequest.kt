package unnamed

data class RegisterTelNoVerifyRequest (
    @ihf("ref") val ref: Int,
    @ihf("code") val code: String
)
