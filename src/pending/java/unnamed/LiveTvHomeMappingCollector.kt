/*
 * Maps each live-TV home API result to a result holding channel items, emitting exactly one value
 * downstream per upstream value. Successful responses are converted channel by channel. Errors
 * keep their error model, and any other result becomes Loading.
 */
package unnamed

import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.mapToMediaTrackData
import kotlinx.coroutines.flow.FlowCollector

class LiveTvHomeMappingCollector(
    private val downstream: FlowCollector<ApiResult<List<LiveTvHomeChannelItem>>>,
    mapper: SubProfileSourceFetcher
) : FlowCollector<ApiResult<LiveTVHomeResponse>> {

    override suspend fun emit(value: ApiResult<LiveTVHomeResponse>) {
        val stubResult: ApiResult<List<LiveTvHomeChannelItem>>

        if (value is ApiResult.Success) {
            val response = value.response
            // A null response, null data or null channel list all end in Success(null), not an
            // empty list.
            val channels = response?.data?.channels
            if (channels != null) {
                val items = channels.map { channel ->
                    val streamInfo = channel.streamInfo
                    // Missing text fields become empty strings and missing flags become false, so
                    // items never carry null for these.
                    LiveTvHomeChannelItem(
                        id = channel.id,
                        logoUrl = channel.logoUrl ?: "",
                        channelType = channel.channelType ?: "",
                        name = channel.name ?: "",
                        isFavourite = channel.isFavourite ?: false,
                        isKid = channel.isKid ?: false,
                        playerData = if (streamInfo != null && channel.isRestricted == false) {
                            // A player model is built only when stream info exists and
                            // isRestricted is exactly false; a null isRestricted counts as
                            // restricted. A missing id becomes -1, and a missing default HLS link
                            // becomes an empty URL.
                            PlayerModel(
                                mediaId = channel.id ?: -1,
                                feature = FeaturePlayerType.LIVE_TV,
                                url = streamInfo.hls?.default?.link ?: "",
                                additionPlayerModel = AdditionPlayerModel(
                                    initToken = streamInfo.initToken,
                                    mediaTrackData = streamInfo.trackData?.mapToMediaTrackData()
                                )
                            )
                        } else null
                    )
                }
                stubResult = ApiResult.Success(items)
            } else {
                stubResult = ApiResult.Success<List<LiveTvHomeChannelItem>>(null)
            }
        } else if (value is ApiResult.Error) {
            stubResult = ApiResult.Error(value.errorModel)
        } else {
            stubResult = ApiResult.Loading
        }

        // Loading and errors are forwarded too, so collectors see every state change.
        downstream.emit(stubResult)
    }
}
