package unnamed

import com.misazo.livetv.data.model.LiveTVChannelProgramResponse as ChannelProgramsResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse as LiveTvHomeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiService {
  @GET("livetv/home")
  suspend fun fetchHome(): LiveTvHomeResponse

  @GET("livetv/channels/{id}/programs")
  suspend fun fetchChannelPrograms(@Path("id") channelId: Int): ChannelProgramsResponse
}
