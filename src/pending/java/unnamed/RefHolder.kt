package unnamed

data class RefHolder(
    @field:kze("ref")
    val ref: String,
)
