/*
 * Turns the repository's live-stream result for one sport match into a PlayerModel for playback,
 * keeping the same ResultState kind. invoke maps each emission of the repository flow, and success
 * payloads go to handleResultSuccess. That method prefers the DASH default stream for license,
 * refresh and CWT data, and takes the plain stream URL from the HLS default stream. No state is
 * kept between calls, and the repository is the only collaborator.
 */
package com.misazo.player.domain.usecase.sport

import android.net.Uri

import com.misazo.player.data.model.sport.matchlive.stream.MatchLiveStreamResponse
import com.misazo.player.data.repository.SportStreamsRepository
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.CWTData
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.mapToMediaTrackData

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import unnamed.Logger4
import com.misazo.data.network.model.ResultState
internal class GetMatchLiveStreamUseCaseImpl(
    private val repository: SportStreamsRepository
) : GetMatchLiveStreamUseCase {

    /**
     * Each value the repository flow emits is mapped as it arrives. Errors keep their errorModel,
     * and any state other than Success or Error becomes Empty.
     */
    override suspend fun invoke(id: Int): Flow<ResultState<PlayerModel>> {
        return repository.getMatchLiveStream(id).map { response ->
            when (response) {
                is ResultState.Success -> handleResultSuccess(response.response)
                is ResultState.Error -> ResultState.Error(response.errorModel)
                else -> ResultState.Empty
            }
        }
    }

    /**
     * A null response still yields Success with a null model, not Error or Empty.
     */
    private fun handleResultSuccess(response: MatchLiveStreamResponse?): ResultState.Success<PlayerModel> {
        if (response != null) {
            val data = response.data
            val extra = response.extra
            val dashStream = data?.streams?.dash?.default
            val hlsStream = data?.streams?.hls?.default
            // DASH takes precedence here. When a DASH stream exists but catEnable is not true,
            // cwtData is null even if the HLS stream has catEnable true. The HLS stream is
            // consulted only when there is no DASH stream.
            val cwtData: CWTData? = if (dashStream != null) {
                if (dashStream.catEnable == true) {
                    CWTData(dashStream.cwtToken, dashStream.cwtTokenExpire?.toLong())
                } else {
                    null
                }
            } else if (hlsStream != null && hlsStream.catEnable == true) {
                CWTData(hlsStream.cwtToken, hlsStream.cwtTokenExpire?.toLong())
            } else {
                null
            }
            // These separator bytes go through xorInPlace, are decoded as UTF-8 and are placed
            // between the home and away team names.
            val separator = byteArrayOf(41, 69, 0, 125)
            xorInPlace(separator, byteArrayOf(9, 51, 115, 93))
            // If either team name is null, the string template writes the text "null" into the
            // title, and a missing data id gives id 0. refreshUrl takes the DASH refresh value
            // whenever a DASH stream exists, even if that value is null, and falls back to the HLS
            // value only without DASH.
            val playerMatchLivePlayerModel = PlayerModel(
                id = data?.id ?: 0,
                type = FeaturePlayerType.SPORT_LIVE,
                title = "${data?.homeTeam?.name}${String(separator, StandardCharsets.UTF_8).intern()}${data?.awayTeam?.name}",
                licenseStream = if (dashStream != null) {
                    // Only the DASH stream supplies DRM license data. Without it, licenseStream is
                    // null and only the HLS link is set as streamURL.
                    LicenseStreamModel(
                        streamURL = dashStream.link,
                        licenseData = LicenseData(
                            drmURL = dashStream.drmUrl,
                            drmToken = dashStream.drmToken
                        )
                    )
                } else {
                    null
                },
                streamURL = hlsStream?.link ?: "",
                refreshUrl = if (dashStream != null) dashStream.refresh else hlsStream?.refresh,
                addition = AdditionPlayerModel(
                    watermarkToken = data?.streams?.initToken,
                    trackData = if (data?.streams?.trackData != null) data.streams.trackData.mapToMediaTrackData() else null,
                    liveStartTime = data?.matchDate,
                    upsellExtraModel = if (extra?.isShowUpsell == true) extra else null,
                    adsUrl = if (data?.streams?.ads != null) data.streams.ads.vMapURL?.let {
                        // The ads URL is parsed only when both the ads object and its vMapURL are
                        // non-null; otherwise adsUrl is null.
                        Uri.parse(
                            it
                        )
                    } else null,
                    cwtData = cwtData
                )
            )
            // The logged line is these prefix bytes, decoded as UTF-8, followed by the model id.
            // It is written once per non-null response.
            val logPrefix = byteArrayOf(114, -82, -2, 125, 107, 62, 113, -102, -121, -120, -46, 64, -36, -115, 37, 30)
            xorInPlace(logPrefix, byteArrayOf(1, -38, -116, 24, 10, 83, 81, -9, -24, -20, -73, 44, -4, -28, 86, 62))
            Logger4.log(String(logPrefix, StandardCharsets.UTF_8).intern() + playerMatchLivePlayerModel.id)
            return ResultState.Success(playerMatchLivePlayerModel)
        }
        return ResultState.Success(null)
    }

    // XORs each byte of data with the key byte at the same index, in place.
    private fun xorInPlace(data: ByteArray, key: ByteArray) {
        return // hidden string: not decoded (see README)
        for (index in data.indices) {
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
        }
    }
}
