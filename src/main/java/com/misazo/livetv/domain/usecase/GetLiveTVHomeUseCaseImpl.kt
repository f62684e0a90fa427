/*
 * Turns the repository's live TV home stream into screen-ready channel models. invoke maps each
 * emitted ResultState: Loading and Failed pass through, keeping the error model, and Success goes
 * to handleResultSuccess, which maps every channel with mapToUiModel. mapToUiModel builds a
 * PlayerModel only when a channel has streams. It uses the default HLS link as the main URL and
 * the default DASH variant for DRM license data, and converts the sport track data to
 * MediaTrackData.
 */
package com.misazo.livetv.domain.usecase

import com.misazo.data.network.model.ResultState
import com.misazo.livetv.data.model.LiveTVHomeResponse
import com.misazo.livetv.data.repository.LiveTVRepository
import com.misazo.livetv.domain.model.LiveTVHomeUiModel
import com.misazo.player.data.model.sport.main.SportMediaTrackData
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.MediaTrackData
import com.misazo.player.domain.model.PlayerModel
import com.misazo.livetv.data.model.LiveTVHomeChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLiveTVHomeUseCaseImpl(
    private val repository: LiveTVRepository
) : GetLiveTVHomeUseCase {

    override suspend fun invoke(): Flow<ResultState<List<LiveTVHomeUiModel>>> {
        return repository
            .getLiveTVHome()
            .map {
                // Any state other than Loading, Success or Failed is emitted as Loading, so it is
                // never dropped from the flow.
                when (it) {
                    is ResultState.Loading -> {
                        ResultState.Loading
                    }

                    is ResultState.Success -> {
                        handleResultSuccess(it.response)
                    }

                    is ResultState.Failed -> {
                        ResultState.Failed(it.errorModel)
                    }

                    else -> ResultState.Loading
                }
            }
    }

    /**
     * A null response gives Success with null data rather than a failure, so observers must handle
     * a null list. An empty channel list gives Success with an empty list.
     */
    private fun handleResultSuccess(response: LiveTVHomeResponse?): ResultState<List<LiveTVHomeUiModel>> {
        return response?.let {
            val uiModels = it.data.channels.map { channel -> mapToUiModel(channel) }
            ResultState.Success(uiModels)
        } ?: ResultState.Success(null)
    }

    private fun mapToUiModel(channel: LiveTVHomeChannel): LiveTVHomeUiModel {
        // The default DASH variant is read once and reused for both the license check and the
        // license fields below.
        val dash = channel.streams?.dash?.default
        return LiveTVHomeUiModel(
            id = channel.id,
            title = channel.title.orEmpty(),
            imageUrl = channel.imageUrl.orEmpty(),
            description = channel.description.orEmpty(),
            isAllow = channel.watchTierAllowed ?: false,
            isDisplayLogo = channel.displayLogo ?: false,
            playerModel = channel.streams?.let {
                // Built only when streams is non-null. streamURL falls back to an empty string
                // when there is no default HLS link, so a PlayerModel can exist without a playable
                // HLS URL.
                PlayerModel(
                    type = FeaturePlayerType.LIVE_TV,
                    streamURL = channel.streams.hls?.default?.link.orEmpty(),
                    // DRM license is only attached when the DASH stream has a license URL
                    licenseStream = if (dash?.drmUrl.isNullOrEmpty().not()) {
                        // The DASH link and token are passed as they are and may be null even when
                        // drmUrl is set.
                        LicenseStreamModel(
                            streamURL = dash?.link,
                            licenseData = LicenseData(
                                drmURL = dash?.drmUrl,
                                drmToken = dash?.drmToken
                            )
                        )
                    } else {
                        null
                    },
                    addition = AdditionPlayerModel(
                        watermarkToken = channel.streams.initToken,
                        trackData = channel.streams.trackData?.toMediaTrackData()
                    )
                )
            }
        )
    }

    /**
     * Creator id, plan and custom1 stay null when absent instead of being turned into text.
     * viewerUserId is converted with a plain toString.
     */
    private fun SportMediaTrackData.toMediaTrackData(): MediaTrackData {
        return MediaTrackData(
            videoId = videoId,
            videoCreatorId = videoCreatorId?.toString(),
            videoTitle = videoTitle,
            videoContentType = videoContentType,
            videoStreamType = videoStreamType,
            viewerUserId = viewerUserId.toString(),
            viewerPlan = viewerPlan?.toString(),
            viewerPlanCategory = viewerPlanCategory,
            custom1 = custom1?.toString()
        )
    }
}
