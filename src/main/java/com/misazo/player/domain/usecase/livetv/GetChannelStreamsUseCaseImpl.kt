/*
 * Turns the repository's stream results for one live TV channel into player models. invoke maps
 * each emitted result state: loading passes through, failure keeps its error model, and success
 * goes through handleResultSuccess. That step builds a PlayerModel with mapToUiModel only when the
 * response holds data. Track data is converted by a private extension.
 */
package com.misazo.player.domain.usecase.livetv

import com.misazo.player.data.model.Streams
import com.misazo.player.data.model.livetv.ChannelStreamsResponse
import com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel
import com.misazo.player.data.repository.LiveTVStreamsRepository
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.MediaTrackData
import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as Resource
import kotlinx.coroutines.flow.map

class GetChannelStreamsUseCaseImpl(
    private val repository: LiveTVStreamsRepository,
) : GetChannelStreamsUseCase {
    override suspend fun invoke(channelId: Int): Flow<Resource<PlayerModel>> {
        return repository
            .getChannelStreams(channelId)
            .map { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        Resource.Loading
                    }

                    is Resource.Success -> {
                        handleResultSuccess(resource.response)
                    }

                    is Resource.Failure -> {
                        // A new Failure is built so the value type becomes PlayerModel while the
                        // original error model is kept.
                        Resource.Failure(resource.errorModel)
                    }
                }
            }
    }

    /**
     * A null response or null data still yields Success, wrapping a null value rather than a
     * Failure, so collectors must handle an empty success.
     */
    private fun handleResultSuccess(response: ChannelStreamsResponse?): Resource.Success<PlayerModel> =
        Resource.Success(
            response?.data?.let { streams ->
                mapToUiModel(streams)
            },
        )

    /**
     * HLS supplies the plain stream URL, with an empty string when there is no HLS default. DASH
     * supplies the licensed stream. The refresh URL comes from the DASH default whenever that
     * exists: if DASH has a default with no refresh, the result is null even when HLS has one.
     */
    private fun mapToUiModel(streams: Streams) =
        PlayerModel(
            type = FeaturePlayerType.LIVE_TV,
            // Licensed stream only when the DASH default stream carries a DRM URL.
            licenseStream =
                streams.dash?.`default`?.takeIf { dash -> !dash.drmUrl.isNullOrEmpty() }?.let { dash ->
                    LicenseStreamModel(
                        streamURL = dash.link,
                        licenseData =
                            LicenseData(
                                drmURL = dash.drmUrl,
                                drmToken = dash.drmToken,
                            ),
                    )
                },
            streamURL = streams.hls?.`default`?.link ?: "",
            refreshUrl = (streams.dash?.`default` ?: streams.hls?.`default`)?.refresh,
            addition =
                AdditionPlayerModel(
                    watermarkToken = streams.initToken,
                    trackData = streams.trackData?.toMediaTrackData(),
                ),
        )

    /**
     * Nullable numeric fields become strings or stay null, and videoSeries is taken from
     * viewerPlan.
     */
    private fun MediaTrackDataResponseModel.toMediaTrackData() =
        MediaTrackData(
            videoId = videoId,
            videoCreatorId = videoCreatorId?.toString(),
            videoTitle = videoTitle,
            videoContentType = videoContentType,
            videoStreamType = videoStreamType,
            viewerUserId = viewerUserId.toString(),
            videoSeries = this.viewerPlan?.toString(),
            viewerPlanCategory = viewerPlanCategory,
            custom1 = custom1?.toString(),
        )
}
