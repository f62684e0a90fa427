/*
 * A Gson-mapped trailer record whose id, title and stream data are each optional and default to
 * null.
 */
package unnamed

import com.misazo.player.data.model.movieseries.StreamData
import com.google.gson.annotations.SerializedName

data class TrailerElement(
    @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("title") var title: String? = null,
    @field:SerializedName("streams") var streams: StreamData? = null
)
