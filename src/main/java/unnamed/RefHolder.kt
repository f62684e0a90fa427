package unnamed

import com.google.gson.annotations.SerializedName as kze

data class RefHolder(
    @field:kze("ref")
    val ref: String,
)
