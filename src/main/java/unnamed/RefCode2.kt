package unnamed

import com.google.gson.annotations.SerializedName as kze

data class RefCode2(
    @field:kze("ref") val ref: String,
    @field:kze("code") val code: String
)
