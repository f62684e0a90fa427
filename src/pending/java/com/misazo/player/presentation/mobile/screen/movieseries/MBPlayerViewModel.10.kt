package com.misazo.player.presentation.mobile.screen.movieseries

import android.net.Uri

import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.mapToMediaTrackData
import com.misazo.player.domain.model.PlayerModel

import unnamed.BaseViewModel
import unnamed.DataHolder
import unnamed.MutableDataHolder

class MBPlayerViewModel : BaseViewModel() {

    private val _playerModel: MutableDataHolder<PlayerModel?> = MutableDataHolder(null)
    private val audioLanguage: DataHolder<String> = DataHolder.getInstance()

    fun updatePlayerModelWithSelectedLanguage(
        response: StreamResponse?,
        episodeIndex: Int,
    ) {
        response?.data?.let { baseStreamData ->
            // Series without top-level streams fall back to the selected episode's streams
            val streamInfo = baseStreamData.streams
                ?: baseStreamData.episodes?.getOrNull(episodeIndex)?.streams

            // If no stream element matches the selected audio language, the function returns and
            // the previous player model stays unchanged.
            streamInfo?.let { stream ->
                val streamElement = getStreamElementByLanguage(
                    streamData = stream,
                    selectedLanguage = audioLanguage.getValue()
                ) ?: return

                // A license model is built only when the DRM URL is non-null and non-empty;
                // otherwise playback goes out with a null license and the plain stream link.
                val licenseData = streamElement.drmUrl?.takeIf { it.isNotEmpty() }?.let {
                    LicenseStreamModel(
                        streamUrl = streamElement.link ?: "",
                        licenseData = LicenseData(
                            drmUrl = streamElement.drmUrl,
                            drmToken = streamElement.drmToken ?: ""
                        )
                    )
                }

                // Track data from the selected episode wins over the series-level track data,
                // which is used only when the episode or its track data is missing.
                val defaultEpisodeTrackData = baseStreamData.episodes
                    ?.getOrNull(episodeIndex)?.trackData?.mapToMediaTrackData()

                val mediaTrackData =
                    defaultEpisodeTrackData ?: baseStreamData.trackData?.mapToMediaTrackData()

                // With no VMAP URL the ad URI stays null, and the player model is still published.
                val videoAdsModel = baseStreamData.ads?.vMapURL?.let { Uri.parse(it) }
                val addPlayerModel = AdditionPlayerModel(
                    addPlayerUrl = videoAdsModel,
                    mediaTrackData = mediaTrackData
                )

                // A missing stream link becomes an empty URL, not a skipped update.
                _playerModel.value = PlayerModel(
                    mMatchTnxId = "",
                    mLicenseStreamModel = licenseData,
                    mPlayerStreamingUrl = streamElement.link ?: "",
                    mAdditionPlayerModel = addPlayerModel
                )
            }
        }
    }

}
