package unnamed

import com.google.gson.annotations.SerializedName as kze

data class OtpChooseRequest(
    @field:kze("token")        val token: String,
    @field:kze("candidate_id") val candidate_id: String,
)
