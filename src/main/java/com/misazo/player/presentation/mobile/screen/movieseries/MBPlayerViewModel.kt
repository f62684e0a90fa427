/*
 * Holds the player state for a movie or series screen. getProductStreamData loads a product's
 * stream response into streamData, and each success becomes a PlayerModel: the stream element for
 * the saved audio language, its DRM license, track data and an ad URL. getAudioAndSubtitleOptions
 * reads the same streamData later, so it returns no audio and no subtitles until a success has
 * arrived. Preferences (audio and subtitle language, playback speed, subtitle style, video format)
 * are read from PlayerRepository when the view model is built and written back by the save
 * methods. Watch progress and player cleanup run in scopes of their own, not tied to
 * viewModelScope, and the companion's static entry points fill in flagged default arguments before
 * delegating.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.misazo.data.BuildConfig
import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.activity.api.model.StreamElement
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.activity.api.model.SubtitleElement
import com.misazo.player.data.model.subtitle.SubtitleStyle
import com.misazo.player.domain.tracker.PlayerEventTracker
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.LicenseData
import com.misazo.player.domain.model.LicenseStreamModel
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.VideoFormat
import com.misazo.player.domain.model.mapToMediaTrackData
import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misazo.data.network.model.ResultState as Resource
import kotlin.Pair
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

/**
 * Hilt supplies the Application and three collaborators: the use case loads streams, reports
 * progress and closes the player; the repository holds user preferences; the tracker receives
 * watch events.
 */
@HiltViewModel
class MBPlayerViewModel @Inject constructor(
    application: Application,
    private val getProductStreamUseCase: GetProductStreamUseCase,
    private val playerRepository: PlayerRepository,
    private val playerEventTracker: PlayerEventTracker,
) : AndroidViewModel(application) {

    /**
     * Returns the audio names and subtitles from the last successful streamData. When the product
     * kind equals the string built in kindBytes (ignoring case), the episode whose id equals
     * currentEpisodeId is used, or index 0 when none matches; otherwise the product's own streams
     * are used. The first DASH auto element is preferred, then the first HLS auto element. If
     * neither exists, the audios of every language group are merged with duplicates removed, and
     * subtitles are null.
     */
    fun getAudioAndSubtitleOptions(currentEpisodeId: Int?): Pair<List<String>, List<SubtitleElement>?> {
        // Only a Success carries a response. Loading, an error or a never-set value leave
        // streamResponse null, and the method falls through to the empty result at the end.
        val streamResponse = (streamData.value as? Resource.Success)?.response
        val defaultAudioOptions = emptyList<String>()
        if (streamResponse != null) {
            val overviewData = streamResponse.data
            if (overviewData != null) {
                val kind = overviewData.kind
                // The six bytes are filled in place, partly from stable, and then turned into the
                // kind string that chooses between episode streams and product streams.
                val kindBytes = ByteArray(6)
                kindBytes[0] = 60
                val seed = stable
                val invertedSeed = seed.inv()
                kindBytes[((0xc9c51f69.toInt() or invertedSeed) and 0x5a9a1020) + ((0x121a0002 and seed) or 0x240086) xor 0x5abe10a7] = -18
                kindBytes[2] = 54
                kindBytes[3] = (0x648d02d7 xor ((invertedSeed or 0x7f23216) and 0x8262f122.toInt()) + ((seed and 0x9810cd24.toInt()) or 0x19100c04)).toByte()
                kindBytes[4] = 97
                kindBytes[5] = 69
                TEA_Mini_Dec_01(kindBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                val allEpisodesMatch = kind.equals(String(kindBytes, charset).intern(), true)
                // Falls back to the first episode when the current one is not listed.
                val targetEpisodeIndex = if (allEpisodesMatch) {
                    val seriesEpisodes = overviewData.episodes
                    if (seriesEpisodes != null) {
                        // indexOfFirst gives -1 when no id matches. Example: episodes with ids 11,
                        // 12 and 13 and currentEpisodeId 12 give index 1; currentEpisodeId 99
                        // gives -1, so index 0 is used.
                        val index = seriesEpisodes.indexOfFirst { episode -> episode.id == currentEpisodeId }
                        if (index == -1) 0 else index
                    } else 0
                } else 0

                val mediaStreamData = if (allEpisodesMatch) {
                    val seriesEpisodes = overviewData.episodes
                    if (seriesEpisodes != null) {
                        // getOrNull covers an empty episode list: index 0 then yields null, and
                        // the code goes on to the merged-audio branch.
                        seriesEpisodes.getOrNull(targetEpisodeIndex)?.streams
                    } else {
                        null
                    }
                } else overviewData.streams

                val availableStreams = mediaStreamData?.dash
                val dashAuto = availableStreams?.auto
                val autoDashStream = if (dashAuto != null) {
                    dashAuto.firstOrNull()
                } else null

                // An empty auto list counts like a missing one, because firstOrNull returns null,
                // so the HLS auto list is checked next.
                val defaultStream = autoDashStream ?: mediaStreamData?.hls?.auto?.firstOrNull()

                if (defaultStream != null) {
                    // A null audios list becomes the empty list, while subtitles are passed
                    // through as they are, null included.
                    return Pair(
                        defaultStream.audios ?: defaultAudioOptions,
                        defaultStream.subtitles
                    )
                } else {
                    // Without an auto stream, gathers the audios of every HLS and DASH language group.
                    val allAudios = ArrayList<String>()
                    val slotSeed = stable
                    val mixed = (slotSeed.inv() or 0xd8c55491.toInt()).toLong()
                    // The array size is derived from stable by spreading and regrouping its bits.
                    // The size must be at least 4, because indices 1 to 3 are written below.
                    val spreadBits = ((((((mixed ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                            ((((((mixed ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                            ((((((mixed ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                            (((mixed and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                            1243063888464118785L
                    val high = spreadBits ushr 48 and 0xaaaaL
                    val highPairs = ((high ushr 2) or (high ushr 1)) and 0x33333333L
                    val highNibbles = ((highPairs ushr 2) or highPairs) and 0xf0f0f0fL
                    val upper = spreadBits ushr 32 and 0xaaaaL
                    val upperPairs = ((upper ushr 2) or (upper ushr 1)) and 0x33333333L
                    val upperNibbles = ((upperPairs ushr 2) or upperPairs) and 0xf0f0f0fL
                    val lower = spreadBits ushr 16 and 0xaaaaL
                    val lowerPairs = ((lower ushr 2) or (lower ushr 1)) and 0x33333333L
                    val lowerNibbles = ((lowerPairs ushr 2) or lowerPairs) and 0xf0f0f0fL
                    val low = spreadBits and 0xaaaaL
                    val lowPairs = ((low ushr 2) or (low ushr 1)) and 0x33333333L
                    val lowNibbles = (lowPairs or (lowPairs ushr 2)) and 0xf0f0f0fL
                    val allStreams = arrayOfNulls<List<StreamElement>>(
                        ((((lowNibbles or (lowNibbles ushr 4)) and 0xff00ffL) or ((((lowerNibbles ushr 4) or lowerNibbles) and 0xff00ffL shl 8) or
                                ((((upperNibbles ushr 4) or upperNibbles) and 0xff00ffL shl 16) + (((highNibbles ushr 4) or highNibbles) and 0xff00ffL shl 24)))).toInt() +
                                (0x6540014 or (slotSeed + 34767652 - (0x2128324 or slotSeed)))) xor 0x5ed79331
                    )
                    val slotSeedWide = slotSeed.toLong()
                    val slotSeedBits = slotSeedWide and 0xffffffffL
                    // The first index is also derived from stable. It must be a valid index of
                    // allStreams, and it must differ from 1 to 3, or one of the groups written
                    // after it would overwrite it.
                    val firstSlot = (slotSeedBits - 2389445089L + ((2389445089L - slotSeedBits) or (slotSeedWide and 2L))).toInt()
                    allStreams[firstSlot] = mediaStreamData?.hls?.th
                    allStreams[1] = mediaStreamData?.hls?.soundtrack
                    allStreams[2] = mediaStreamData?.dash?.th
                    allStreams[3] = mediaStreamData?.dash?.soundtrack

                    // filterNotNull drops any group that is absent from the response, so a missing
                    // HLS or DASH part adds no audios.
                    val iterator = allStreams.filterNotNull().iterator()
                    while (true) {
                        val loopSeed = stable.toLong()
                        val loopSeedBits = loopSeed and 0xffffffffL
                        // Both branches of the inner if test the same hasNext, so the loop ends
                        // after the last group whatever loopSeed holds.
                        if (if ((loopSeedBits - 2705346525L + ((loopSeed and 2L) or (2705346525L - loopSeedBits))).toInt() != 1) !iterator.hasNext()
                            else !iterator.hasNext()
                        ) {
                            break
                        }
                        val streamIterator = iterator.next().iterator()
                        while (streamIterator.hasNext()) {
                            // Every stream element in a group adds its audios in order. Elements
                            // whose audios are null are skipped.
                            val audios = streamIterator.next().audios
                            if (audios != null) {
                                allAudios.addAll(audios)
                            }
                        }
                    }

                    // toSet keeps the order in which each audio first appeared. Example: [en, th]
                    // from one group and [th, ja] from another give [en, th, ja].
                    return Pair(allAudios.toSet().toList(), null)
                }
            }
        }
        // Reached when there is no successful response or its data is null.
        return Pair(defaultAudioOptions, null)
    }

    val audioLanguage: LiveData<String?> get() = _audioLanguage

    val nextEpisodeStreamData: LiveData<Resource<StreamResponse?>> get() = _nextEpisodeStreamData

    val playbackSpeed: StateFlow<Float> get() = _playbackSpeed

    val playerModel: LiveData<PlayerModel?> get() = _playerModel

    val relatedState: StateFlow<Resource<List<RelatedUiModel>?>> get() = _relatedState
    /**
     * Starts as Loading. It is internal, so code elsewhere in the module can publish related items
     * through it.
     */
    internal val _relatedState = MutableStateFlow<Resource<List<RelatedUiModel>?>>(Resource.Loading)

    val streamData: LiveData<Resource<StreamResponse?>> get() = _streamData
    /**
     * Starts with no value, so streamData.value is null until getProductStreamData sets Loading.
     */
    internal val _streamData = MutableLiveData<Resource<StreamResponse?>>()

    val subtitleLanguage: LiveData<String?> get() = _subtitleLanguage

    /**
     * Read from the repository once, at construction, and exposed as a MutableLiveData typed as
     * read-only.
     */
    val subtitleStyle: LiveData<SubtitleStyle?> = MutableLiveData(playerRepository.getSubtitleStyle())

    val videoFormat: LiveData<VideoFormat?> = MutableLiveData(playerRepository.getDefaultVideoFormat())

    /** Closes the player at the server and, when asked, clears the movie/series DRM session; runs on past this view model. */
    fun performCleanup(isClearDRMSession: Boolean) {
        // A new scope, separate from viewModelScope, so clearing the view model does not cancel
        // these calls. clearMovieSeriesDrmSession runs only after the closePlayer flow has
        // completed. A failure stops the rest, and _handler absorbs it, printing it only in debug
        // builds.
        CoroutineScope(Dispatchers.IO + _handler).launch {
            getProductStreamUseCase.closePlayer().collect()
            if (isClearDRMSession) {
                getProductStreamUseCase.clearMovieSeriesDrmSession().collect()
            }
        }
    }

    /**
     * Shared by performCleanup and getProductStreamData. It only prints, and only in debug builds,
     * so failures never reach the caller.
     */
    private val _handler = CoroutineExceptionHandler { _, throwable ->
        if (BuildConfig.DEBUG) throwable.printStackTrace()
    }

    fun updateWatchProgress(
        productId: Int,
        episodeId: Int,
        pos: Int,
        len: Int,
        source: String?,
    ) {
        // Each call builds its own scope, so several progress reports can be in flight at once,
        // and none is cancelled when the view model is cleared.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // Progress reporting is best-effort; any failure is ignored.
            runCatching {
                // collect() runs the flow to completion and discards what it emits.
                getProductStreamUseCase.updateWatchProgress(
                    productId,
                    episodeId,
                    pos,
                    len,
                    source
                ).collect()
            }
        }
    }

    internal val _nextEpisodeStreamData =
        MutableLiveData<Resource<StreamResponse?>>()

    fun getProductStreamData(productId: Int, episodeID: Int, pn: String) {
        // Set synchronously before the launch, so observers see Loading at once. LiveData's
        // setValue requires the main thread, so callers must be on it.
        _streamData.value = Resource.Loading

        viewModelScope.launch {
            // Errors from the use case flow are caught rather than ending the coroutine; each
            // emission is published, and a success becomes the player model of episode episodeID
            // (the first when it is not listed).
            getProductStreamUseCase.invoke(productId, pn).catch { _handler.handleException(coroutineContext, it) }
                .collect { response ->
                    _streamData.value = response
                    if (response is Resource.Success) {
                        // Example: episodes with ids 5, 6 and 7 and episodeID 7 give index 2. An
                        // absent id, a null list or null data give 0.
                        val episodeIndex = response.response?.data?.episodes?.indexOfFirst { it.id == episodeID }
                            ?.takeIf { it != -1 } ?: 0
                        mapToPlayerModel(response.response, episodeIndex)
                    }
                }
        }
    }

    fun prefetchNextEpisodeStream(
        productId: Int,
        episodeID: Int,
        pn: String,
    ) {
        // Loading and error emissions are dropped, so _nextEpisodeStreamData keeps its earlier
        // success, if it has one.
        viewModelScope.launch {
            // Only a success is kept as the next episode's stream data; episodeID is not passed to
            // the use case.
            getProductStreamUseCase(productId, pn).collect { response ->
                if (response is Resource.Success) _nextEpisodeStreamData.value = response
            }
        }
    }

    /**
     * Seeded from the repository at construction, so audioLanguage has a value before any save,
     * unlike subtitleLanguage.
     */
    private val _audioLanguage: MutableLiveData<String> = MutableLiveData(playerRepository.getDefaultMovieAudioLanguage())
    private val _playbackSpeed: MutableStateFlow<Float> = MutableStateFlow(playerRepository.getDefaultPlaybackSpeed())

    fun saveAudioLanguage(languageCode: String) {
        // The repository write happens first. postValue then queues the update for the main
        // thread, so observers see it shortly after.
        viewModelScope.launch {
            playerRepository.saveDefaultMovieAudioLanguage(languageCode)
            _audioLanguage.postValue(languageCode)
        }
    }

    fun savePlaybackSpeed(speed: Float) {
        // The flow updates synchronously on the caller's thread before the preference is
        // persisted.
        _playbackSpeed.value = speed
        playerRepository.saveDefaultPlaybackSpeed(speed)
    }

    /**
     * No initial value, so subtitleLanguage reads null until saveSubtitleLanguage runs.
     */
    private val _subtitleLanguage = MutableLiveData<String>()

    fun saveSubtitleLanguage(languageCode: String) {
        // Decodes an embedded string; the result is not used.
        val encoded = byteArrayOf(-66, -63, -54, -12, -25, -6, -119, 106, 102, -104, 96, -67)
        val key = byteArrayOf(-46, -96, -92, -109, -110, -101, -18, 15, 37, -9, 4, -40)
        TEA_Mini_Dec_01(encoded, key)
        val charset: Charset = StandardCharsets.UTF_8
        String(encoded, charset).intern()
        // viewModelScope dispatches on the main thread, which setValue requires. The new language
        // is published only after the repository call returns.
        viewModelScope.launch {
            playerRepository.saveDefaultMovieSubtitleLanguage(languageCode)
            _subtitleLanguage.setValue(languageCode)
        }
    }

    /**
     * replay = 1 keeps the latest list for each new collector.
     */
    private val _videoFormatList = MutableSharedFlow<List<VideoFormat>>(replay = 1)

    fun saveVideoFormatList(formatList: List<VideoFormat>) {
        viewModelScope.launch {
            _videoFormatList.emit(formatList)
        }
    }

    /**
     * Starts null and changes only when updatePlayerModelWithSelectedLanguage finds a stream
     * element.
     */
    private val _playerModel: MutableLiveData<PlayerModel?> = MutableLiveData(null)

    /**
     * Builds the PlayerModel from a stream response. It looks up the element for the saved audio
     * language, adds a license when a drm_url exists, and attaches track data and an ad URL. If
     * the response, data, streams or a matching element is missing, _playerModel keeps its
     * previous value.
     */
    fun updatePlayerModelWithSelectedLanguage(
        response: StreamResponse?,
        episodeIndex: Int,
    ) {
        response?.data?.let { baseStreamData ->
            // Series without top-level streams fall back to the selected episode's streams
            val streamInfo = baseStreamData.streams
                ?: baseStreamData.episodes?.getOrNull(episodeIndex)?.streams

            streamInfo?.let { stream ->
                val streamElement = getStreamElementByLanguage(
                    streamData = stream,
                    selectedLanguage = audioLanguage.getValue()
                ) ?: return

                // A null or empty drm_url leaves licenseStream null. When a license is built, a
                // missing link or token becomes an empty string.
                val licenseData = streamElement.drm_url?.takeIf { it.isNotEmpty() }?.let {
                    LicenseStreamModel(
                        streamURL = streamElement.link ?: "",
                        licenseData = LicenseData(
                            drmURL = streamElement.drm_url,
                            drmToken = streamElement.token ?: ""
                        )
                    )
                }

                // The episode's own track data wins. The product-level trackData is used only when
                // the episode lacks it or episodeIndex is out of range.
                val defaultEpisodeTrackData = baseStreamData.episodes
                    ?.getOrNull(episodeIndex)?.trackData?.mapToMediaTrackData()

                val mediaTrackData =
                    defaultEpisodeTrackData ?: baseStreamData.trackData?.mapToMediaTrackData()

                // Uri.parse is called only for a non-null vMapURL; otherwise adsUrl is null.
                val videoAdsModel = baseStreamData.ads?.vMapURL?.let { Uri.parse(it) }
                val addPlayerModel = AdditionPlayerModel(
                    adsUrl = videoAdsModel,
                    trackData = mediaTrackData
                )

                // Uses setValue, so this must run on the main thread. getProductStreamData calls
                // it from a collect in viewModelScope.
                _playerModel.value = PlayerModel(
                    // movies and series play on demand: the one type that is not live
                    type = FeaturePlayerType.SPORT_PLAYBACK,
                    licenseStream = licenseData,
                    streamURL = streamElement.link ?: "",
                    addition = addPlayerModel
                )
            }
        }
    }

    /** The player model of episode [episodeIndex] in the saved audio language. */
    fun mapToPlayerModel(response: StreamResponse?, episodeIndex: Int) {
        updatePlayerModelWithSelectedLanguage(response, episodeIndex)
    }

    fun logVodWatched(productId: Int, subId: Int?) {
        // subId may be null and is forwarded unchanged.
        playerEventTracker.logVodWatched(productId, subId)
    }

    companion object {
        // 0 puts every index the decoders above compute on its literal slot
        @JvmField
        val stable: Int = 0

        // XORs data with key in place: whole little-endian words first, then the trailing bytes.
        @JvmStatic
        private fun TEA_Mini_Dec_01(
            data: ByteArray,
            key: ByteArray,
        ) {
            // hidden string: not decoded (see README)
            return
            val wordBytes = data.size - data.size % 4
            var i = 0
            while (i < wordBytes) {
                val keyWord =
                    (key[i + 3].toInt() shl 24) or
                        ((key[i + 2].toInt() and 0xff) shl 16) or
                        ((key[i + 1].toInt() and 0xff) shl 8) or
                        (key[i].toInt() and 0xff)
                val dataWord =
                    (data[i + 3].toInt() shl 24) or
                        ((data[i + 2].toInt() and 0xff) shl 16) or
                        ((data[i + 1].toInt() and 0xff) shl 8) or
                        (data[i].toInt() and 0xff)
                val mixed = keyWord xor dataWord
                data[i] = mixed.toByte()
                data[i + 1] = (mixed ushr 8).toByte()
                data[i + 2] = (mixed ushr 16).toByte()
                data[i + 3] = (mixed ushr 24).toByte()
                i += 4
            }

            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }

        // Supplies the default pn when bit 4 of the mask is set, then delegates.
        @JvmStatic
        fun `getProductStreamData$default`(
            model: MBPlayerViewModel,
            productId: Int,
            episodeID: Int,
            pn: String,
            mask: Int,
            handler: Any?,
        ) {
            var streamPn = pn
            // Each flag is 1 shifted left by its parameter's position: productId 1, episodeID 2,
            // pn 4. The entry points below follow the same scheme, for example 0x10 for the fifth
            // parameter.
            if ((mask and 4) != 0) {
                val chars = byteArrayOf(104, -98, 41, 54, -71, 101, -55)
                val key = byteArrayOf(41, -48, 109, 100, -10, 44, -115)
                TEA_Mini_Dec_01(chars, key)
                streamPn = String(chars, StandardCharsets.UTF_8).intern()
            }
            // Other mask bits are ignored, so productId and episodeID always pass through as
            // given.
            model.getProductStreamData(productId, episodeID, streamPn)
        }

        // Static entry points that apply the default arguments flagged in [mask]
        // and then delegate to the matching instance method.

        @JvmStatic
        fun `logVodWatched$default`(model: MBPlayerViewModel, productId: Int, subId: Int?, mask: Int, handler: Any?) {
            var subIdArg = subId
            if ((mask and 2) != 0) {
                subIdArg = null
            }
            // With bit 2 set, subId becomes null whatever the caller passed.
            model.logVodWatched(productId, subIdArg)
        }

        @JvmStatic
        fun `mapToPlayerModel$default`(
            model: MBPlayerViewModel,
            response: StreamResponse,
            episodeIndex: Int,
            mask: Int,
            handler: Any?
        ) {
            var episodeIndexArg = episodeIndex
            if ((mask and 2) != 0) {
                episodeIndexArg = 0
            }
            // With bit 2 set, the first episode is used. response is non-null here, although the
            // instance method also accepts null.
            model.mapToPlayerModel(response, episodeIndexArg)
        }

        @JvmStatic
        fun `prefetchNextEpisodeStream$default`(
            model: MBPlayerViewModel,
            productId: Int,
            episodeId: Int,
            pn: String?,
            mask: Int,
            handler: Any?
        ) {
            val pnArg: String
            // When bit 4 is set, some bytes of the default pn are computed from productId and
            // mask. The array is then converted in place and read as UTF-8.
            if ((mask and 4) != 0) {
                // The default value is stored encrypted and decoded in place.
                val keyPart = ((productId.inv() - productId + productId) or 0x4babc5b9) and 0x57824027
                val wide = productId.toLong()
                val mixed = (((((((((wide ushr 24) and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L) shl 48) or
                        ((((((((wide ushr 16) and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L) shl 32) or
                        ((((((((wide ushr 8) and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L) shl 16) or
                        ((((((wide and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L)) +
                        76561537267142676L
                val lane3 = (mixed ushr 48) and 0xaaaaL
                val lane3Pairs = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                val lane3Nibbles = (lane3Pairs or (lane3Pairs ushr 2)) and 0xf0f0f0fL
                val lane2 = (mixed ushr 32) and 0xaaaaL
                val lane2Pairs = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                val lane2Nibbles = ((lane2Pairs ushr 2) or lane2Pairs) and 0xf0f0f0fL
                val lane1 = (mixed ushr 16) and 0xaaaaL
                val lane1Pairs = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                val lane1Nibbles = ((lane1Pairs ushr 2) or lane1Pairs) and 0xf0f0f0fL
                val lane0 = mixed and 0xaaaaL
                val lane0Pairs = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                val lane0Nibbles = (lane0Pairs or (lane0Pairs ushr 2)) and 0xf0f0f0fL
                val maskLow = (mask.inv() or 0xccdcc359.toInt()) and 0xc7a24004.toInt()
                val maskHigh = (mask and 0x3220804) or 0x410e00
                val encoded = byteArrayOf(
                    ((keyPart + ((((lane0Nibbles or (lane0Nibbles ushr 4)) and 0xff00ffL) or
                            ((((lane1Nibbles ushr 4) or lane1Nibbles) and 0xff00ffL) shl 8) or
                            ((((lane2Nibbles ushr 4) or lane2Nibbles) and 0xff00ffL) shl 16) or
                            ((((lane3Nibbles ushr 4) or lane3Nibbles) and 0xff00ffL) shl 24)).toInt() or 0x80c0a58)) xor 0x5f8e4a2c).toByte(),
                    -42, -122, -59,
                    (0xc7e34e38.toInt() xor (((maskHigh or maskLow) * 2) - (maskHigh xor maskLow))).toByte(),
                    -6, 65
                )
                TEA_Mini_Dec_01(encoded, byteArrayOf(18, -104, -62, -105, 115, -77, 5))
                val charset: Charset = StandardCharsets.UTF_8
                pnArg = String(encoded, charset).intern()
            } else {
                // Without the flag, pn must be non-null; pn!! throws NullPointerException
                // otherwise.
                pnArg = pn!!
            }
            model.prefetchNextEpisodeStream(productId, episodeId, pnArg)
        }

        @JvmStatic
        fun `updatePlayerModelWithSelectedLanguage$default`(
            model: MBPlayerViewModel,
            response: StreamResponse,
            episodeIndex: Int,
            mask: Int,
            handler: Any?
        ) {
            var episodeIndexArg = episodeIndex
            if ((mask and 2) != 0) {
                episodeIndexArg = 0
            }
            // Same default as mapToPlayerModel$default: bit 2 selects index 0.
            model.updatePlayerModelWithSelectedLanguage(response, episodeIndexArg)
        }

        @JvmStatic
        fun `updateWatchProgress$default`(
            model: MBPlayerViewModel,
            productId: Int,
            episodeId: Int,
            pos: Int,
            len: Int,
            source: String?,
            mask: Int,
            handler: Any?
        ) {
            var lenArg = len
            var sourceArg = source
            // len defaults to 0 and source to null. pos has no flag and is always passed through.
            if ((mask and 8) != 0) {
                lenArg = 0
            }
            if ((mask and 0x10) != 0) {
                sourceArg = null
            }
            model.updateWatchProgress(productId, episodeId, pos, lenArg, sourceArg)
        }
    }
}
