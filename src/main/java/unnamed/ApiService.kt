package unnamed

import com.misazo.livetv.data.model.LiveTVChannelProgramResponse as ChannelProgramsResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse as LiveTvHomeResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam

interface ApiService {
  @GetRequest("livetv/home")
  suspend fun fetchHome(): LiveTvHomeResponse

  @GetRequest("livetv/channels/{id}/programs")
  suspend fun fetchChannelPrograms(@PathParam("id") channelId: Int): ChannelProgramsResponse
}
