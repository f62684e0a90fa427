package unnamed

data class OtpChooseRequest(
    @field:kze("token")        val token: String,
    @field:kze("candidate_id") val candidate_id: String,
)
