package unnamed

import com.google.gson.annotations.SerializedName as JsonField

data class UserProfile(
    @field:JsonField("id")         val id:        Int?,
    @field:JsonField("sub_id")     val subId:     String?,
    @field:JsonField("name")       val name:      String?,
    @field:JsonField("is_kid")     val isKid:     Boolean?,
    @field:JsonField("avatar_url") val avatarUrl: String?,
)
