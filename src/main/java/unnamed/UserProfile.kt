/*
 * Carries a user profile read by Gson, each property bound to a snake_case JSON key and nullable,
 * so missing keys yield null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @field:SerializedName("id")         val id:        Int?,
    @field:SerializedName("sub_id")     val subId:     String?,
    @field:SerializedName("name")       val name:      String?,
    @field:SerializedName("is_kid")     val isKid:     Boolean?,
    @field:SerializedName("avatar_url") val avatarUrl: String?,
)
