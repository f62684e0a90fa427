/*
 * Declares Retrofit suspend endpoints: one loads the live TV home payload, the other loads
 * programs for a channel id placed in the path.
 */
package unnamed

import com.misazo.livetv.data.model.LiveTVChannelProgramResponse
import com.misazo.livetv.data.model.LiveTVHomeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiService {
  @GET("livetv/home")
  suspend fun fetchHome(): LiveTVHomeResponse

  @GET("livetv/channels/{id}/programs")
  suspend fun fetchChannelPrograms(@Path("id") channelId: Int): LiveTVChannelProgramResponse
}
