package unnamed

data class RefCode2(
    @field:kze("ref") val ref: String,
    @field:kze("code") val code: String
)
