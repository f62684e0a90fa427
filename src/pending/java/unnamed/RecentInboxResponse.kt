/*
 * Response mapped by Gson from the "data" and "message" keys, with each field left null when its
 * key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class RecentInboxResponse(
    @field:ihf("data")
    var data: RecentInboxData? = null,

    @field:ihf("message")
    var message: String? = null,
)
