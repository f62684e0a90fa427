package unnamed

interface ApiService {
  @GetRequest("livetv/home")
  suspend fun fetchHome(): LiveTvHomeResponse

  @GetRequest("livetv/channels/{id}/programs")
  suspend fun fetchChannelPrograms(@PathParam("id") channelId: Int): ChannelProgramsResponse
}
