/*
 * Turns the repository's VOD playback results for one id into a flow of player models for the
 * sport player. Each emission goes through invoke, which passes successful responses to
 * handleResultSuccess and carries errors through. handleResultSuccess takes the main stream URL
 * from HLS, the DRM license stream from DASH, and the CWT token from DASH when a DASH stream
 * exists, otherwise from HLS. The access token and sub-profile are read from the shared
 * CommonConfig when each emission is mapped.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.data.config.CommonConfig
import android.net.Uri
import com.misazo.player.data.model.DefaultStreamData
import com.misazo.player.data.model.sport.playback.VODPlaybackData
import com.misazo.player.data.model.sport.playback.VODPlaybackResponse
import com.misazo.player.data.repository.SportStreamsRepository
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.CWTData
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.MediaMetaData
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.mapToMediaTrackData
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState
import kotlinx.coroutines.flow.map

class GetVODPlaybackUseCaseImpl(
    private val repository: SportStreamsRepository
): GetVODPlaybackUseCase {
    override suspend fun invoke(
        id: Int,
        resumeTime: Long
    ): Flow<ResultState<PlayerModel>> {
        // Each emission from the repository is mapped. Every result comes out as ResultState.Success,
        // whether or not the response is null.
        return repository.getVODPlayback(id).map {
            // Error keeps its error model, and any state other than Success or Error becomes
            // Empty.
            when (it) {
                is ResultState.Success -> handleResultSuccess(it.response, resumeTime)
                is ResultState.Error -> ResultState.Error(it.errorModel)
                else -> ResultState.Empty
            }
        }
    }

    private fun handleResultSuccess(
        vodPlaybackResponse: VODPlaybackResponse?,
        resumeTime: Long
    ): ResultState.Success<PlayerModel> {
        return if (vodPlaybackResponse != null) {
            val vodPlaybackData: VODPlaybackData? = vodPlaybackResponse.data
            val upsellExtraModel = vodPlaybackResponse.extra

            val dashStream: DefaultStreamData? = vodPlaybackData?.streams?.dash?.default
            val hlsStream: DefaultStreamData? = vodPlaybackData?.streams?.hls?.default

            // A present DASH stream decides the result alone: if DASH exists with catEnable false
            // and HLS has catEnable true, delivery is still null. HLS is checked only when DASH is
            // absent.
            val delivery: CWTData? =
                if (dashStream != null) {
                    if (dashStream.catEnable == true) {
                        CWTData(
                            token = dashStream.cwtToken,
                            expireTime = dashStream.cwtTokenExpire?.toLong()
                        )
                    } else {
                        null
                    }
                } else {
                    if (hlsStream?.catEnable == true) {
                        CWTData(
                            token = hlsStream.cwtToken,
                            expireTime = hlsStream.cwtTokenExpire?.toLong()
                        )
                    } else {
                        null
                    }
                }

            // A missing HLS link or title becomes an empty string, not null, so the model is still
            // built without a playable URL.
            val playerModel = PlayerModel(
                type = FeaturePlayerType.SPORT_PLAYBACK,
                title = vodPlaybackData?.title ?: "",
                streamURL = hlsStream?.link ?: "",
                licenseStream = if (dashStream?.drmUrl.isNullOrEmpty()) {
                    null
                } else {
                    LicenseStreamModel(
                        streamURL = dashStream?.link,
                        licenseData = dashStream?.drmUrl.let {
                            LicenseData(
                                drmURL = dashStream?.drmUrl,
                                drmToken = dashStream?.drmToken
                            )
                        }
                    )
                },
                addition = AdditionPlayerModel(
                    watermarkToken = vodPlaybackData?.streams?.initToken,
                    mediaMetaData = MediaMetaData(
                        image = vodPlaybackData?.thumbnailUrl,
                        title = vodPlaybackData?.title ?: "",
                        accessToken = CommonConfig.accessToken,
                        subProfile = CommonConfig.selectedSubProfileId
                    ),
                    trackData =
                        vodPlaybackData?.streams?.trackData?.mapToMediaTrackData(),
                    upsellExtraModel = upsellExtraModel?.takeIf {
                        it.isShowUpsell == true
                    },
                    resumeFromPosition = resumeTime,
                    adsUrl = vodPlaybackData?.streams?.ads?.vMapURL?.let {
                        Uri.parse(it)
                    },
                    cwtData = delivery
                )
            )
            ResultState.Success(playerModel)
        } else {
            // A null response still gives Success, with a null model instead of Error or Empty.
            ResultState.Success(null)
        }
    }
}
