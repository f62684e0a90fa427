package unnamed

import com.misazo.player.data.model.movieseries.StreamData
import com.google.gson.annotations.SerializedName as JsonName

data class TrailerElement(
    @field:JsonName("id") var id: Int? = null,
    @field:JsonName("title") var title: String? = null,
    @field:JsonName("streams") var streams: StreamData? = null
)
