package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.player.data.model.movieseries.StreamElement
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.data.model.movieseries.SubtitleElement
import com.misazo.player.data.model.subtitle.SubtitleStyle
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.VideoFormat
import unnamed.ArrayHelpers
import unnamed.BaseViewModel2
import unnamed.BitMixer
import unnamed.CollectionUtils2
import unnamed.ContextElementFactory
import unnamed.CoroutineLaunchers
import unnamed.DispatcherProvider
import unnamed.IoDispatcher
import unnamed.ObservableValue
import unnamed.Pair2
import unnamed.Resource
import unnamed.ScopeFactory
import unnamed.StateSource
import unnamed.StringUtils
import unnamed.ViewModelScopes
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class MBPlayerViewModel : BaseViewModel2() {

    private val resolvedDownloadIds: ObservableValue<ResolvedDownloadIds?>

    fun fetchDownloadIds(contentId: String) {
        val bs = ByteArray(9)
        val seed = stable
        val maskedSeed = seed.toLong() and 0x809L
        val boundA = 0x1eebL or maskedSeed
        val boundB = 0x451fL or maskedSeed
        val factor = maskedSeed + 1L
        val invertedSeed = seed.inv()
        bs[if (factor * factor * (boundB * boundB) + 1L + (boundA * boundA + 1L) >= boundA * boundB * (factor * 2L)) 0 else 1] =
            (((0x3f7fffbf or invertedSeed) - 461372348 + ((0xd1c00040.toInt() and seed) or 0x11402900)) xor 0xf5c02d45.toInt()).toByte()
        bs[1] = -56
        bs[2] = 65
        bs[3] = 41
        val wideInverted = invertedSeed.toLong()
        val spread = (((((wideInverted ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                ((((((wideInverted ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                ((((((wideInverted ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                (((wideInverted and 0xffL) * 72340172838076673L and 0x8040201008040201UL.toLong()) * 72624976668147841L ushr 49 and 0x5555L))) +
                6528629180829620650L
        val high = spread ushr 48 and 0xaaaaL
        val highPairs = ((high ushr 2) or (high ushr 1)) and 0x33333333L
        val highNibbles = ((highPairs ushr 2) or highPairs) and 0xf0f0f0fL
        val upper = spread ushr 32 and 0xaaaaL
        val upperPairs = ((upper ushr 2) or (upper ushr 1)) and 0x33333333L
        val upperNibbles = ((upperPairs ushr 2) or upperPairs) and 0xf0f0f0fL
        val lower = spread ushr 16 and 0xaaaaL
        val lowerPairs = ((lower ushr 2) or (lower ushr 1)) and 0x33333333L
        val lowerNibbles = ((lowerPairs ushr 2) or lowerPairs) and 0xf0f0f0fL
        val low = spread and 0xaaaaL
        val lowPairs = ((low ushr 2) or (low ushr 1)) and 0x33333333L
        val lowNibbles = (lowPairs or (lowPairs ushr 2)) and 0xf0f0f0fL
        bs[4] = (0x3ac77464 xor -2147481327 - ((seed and 0xc41080c2.toInt()).inv() or 0x80000912.toInt()) +
                ((((lowNibbles or (lowNibbles ushr 4)) and 0xff00ffL) + ((((lowerNibbles ushr 4) or lowerNibbles) and 0xff00ffL shl 8) +
                ((((upperNibbles ushr 4) or upperNibbles) and 0xff00ffL shl 16) + (((highNibbles ushr 4) or highNibbles) and 0xff00ffL shl 24)))).toInt() and 0x453882c0)).toByte()
        bs[5] = 124
        bs[6] = -19
        bs[7] = 62
        bs[8] = 88
        TEA_Mini_Dec_01(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        val scope = ViewModelScopes.scopeOf(this)
        val defaultDispatcher = DispatcherProvider.defaultDispatcher
        CoroutineLaunchers.launch(
            scope,
            IoDispatcher.dispatcher,
            null,
            fetchDownloadIdsJob(this@MBPlayerViewModel, contentId, null),
            2
        )
    }

    fun getAudioAndSubtitleOptions(currentEpisodeId: Int?): Pair2<List<String>, List<SubtitleElement>?> {
        val streamResponse = (streamData.value as? Resource.Success)?.response
        val defaultAudioOptions = emptyList<String>()
        if (streamResponse != null) {
            val overviewData = streamResponse.data
            if (overviewData != null) {
                val kind = overviewData.kind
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
                val allEpisodesMatch = StringUtils.equalsOptionalCase(kind, String(kindBytes, charset).intern(), true)
                // Falls back to the first episode when the current one is not listed.
                val targetEpisodeIndex = if (allEpisodesMatch) {
                    val seriesEpisodes = overviewData.episodes
                    if (seriesEpisodes != null) {
                        val index = seriesEpisodes.indexOfFirst { episode -> episode.id == currentEpisodeId }
                        if (index == -1) 0 else index
                    } else 0
                } else 0

                val mediaStreamData = if (allEpisodesMatch) {
                    val seriesEpisodes = overviewData.episodes
                    if (seriesEpisodes != null) {
                        CollectionUtils2.getOrNull(seriesEpisodes, targetEpisodeIndex)?.streams
                    } else {
                        null
                    }
                } else overviewData.streams

                val availableStreams = mediaStreamData?.dash
                val dashAuto = availableStreams?.auto
                val autoDashStream = if (dashAuto != null) {
                    CollectionUtils2.firstOrNull(dashAuto)
                } else null

                val defaultStream = autoDashStream ?: mediaStreamData?.hls?.auto?.let { CollectionUtils2.firstOrNull(it) }

                if (defaultStream != null) {
                    return Pair2(
                        defaultStream.audios ?: defaultAudioOptions,
                        defaultStream.subtitles
                    )
                } else {
                    // Without an auto stream, gathers the audios of every HLS and DASH language group.
                    val allAudios = ArrayList<String>()
                    val slotSeed = stable
                    val mixed = (slotSeed.inv() or 0xd8c55491.toInt()).toLong()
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
                    val firstSlot = (slotSeedBits - 2389445089L + ((2389445089L - slotSeedBits) or (slotSeedWide and 2L))).toInt()
                    allStreams[firstSlot] = mediaStreamData?.hls?.th
                    allStreams[1] = mediaStreamData?.hls?.soundtrack
                    allStreams[2] = mediaStreamData?.dash?.th
                    allStreams[3] = mediaStreamData?.dash?.soundtrack

                    val iterator = ArrayHelpers.filterNotNull(allStreams).iterator()
                    while (true) {
                        val loopSeed = stable.toLong()
                        val loopSeedBits = loopSeed and 0xffffffffL
                        if (if ((loopSeedBits - 2705346525L + ((loopSeed and 2L) or (2705346525L - loopSeedBits))).toInt() != 1) !iterator.hasNext()
                            else !iterator.hasNext()
                        ) {
                            break
                        }
                        val streamIterator = iterator.next().iterator()
                        while (streamIterator.hasNext()) {
                            val audios = streamIterator.next().audios
                            if (audios != null) {
                                allAudios.addAll(audios)
                            }
                        }
                    }

                    return Pair2(CollectionUtils2.toList(CollectionUtils2.toSet(allAudios)), null)
                }
            }
        }
        return Pair2(defaultAudioOptions, null)
    }

    fun getAudioLanguage(): ObservableValue<String?> =
        audioLanguage

    private val audioLanguage: ObservableValue<String?>

    private val nextEpisodeStreamData: ObservableValue<Resource<StreamResponse?>>

    private val playbackSpeed: StateSource<Float>

    private val playerModel: ObservableValue<PlayerModel?>

    private val relatedState: StateSource<Resource<List<RelatedUiModel>?>>

    private val streamData: ObservableValue<Resource<StreamResponse?>>

    fun getNextEpisodeStreamData(): ObservableValue<Resource<StreamResponse?>> =
        nextEpisodeStreamData

    fun getPlaybackSpeed(): StateSource<Float> =
        playbackSpeed

    fun getPlayerModel(): ObservableValue<PlayerModel?> =
        playerModel

    fun getRelatedState(): StateSource<Resource<List<RelatedUiModel>?>> =
        relatedState

    fun getResolvedDownloadIds(): ObservableValue<ResolvedDownloadIds?> =
        resolvedDownloadIds

    fun getStreamData(): ObservableValue<Resource<StreamResponse?>> =
        streamData

    fun getSubtitleLanguage(): ObservableValue<String?> =
        subtitleLanguage

    private val subtitleLanguage: ObservableValue<String?>

    fun getSubtitleStyle(): ObservableValue<SubtitleStyle?> =
        subtitleStyle

    private val subtitleStyle: ObservableValue<SubtitleStyle?>

    fun getVideoFormat(): ObservableValue<VideoFormat?> =
        videoFormat

    private val videoFormat: ObservableValue<VideoFormat?>

    fun performCleanup(isClearDRMSession: Boolean) {
        val defaultDispatcher = DispatcherProvider.defaultDispatcher
        val ioDispatcher = IoDispatcher.dispatcher
        val flagMask = ((if (isClearDRMSession) 1 else 0).inv() or 0xa13c85f9.toInt()) and 0x49091ca2
        val flagBits = (0x48451802 and (if (isClearDRMSession) 1 else 0)) or 0x2540010
        CoroutineLaunchers.launch(
            ScopeFactory.create(
                ioDispatcher.plus(
                    ContextElementFactory.create(
                        BitMixer.mix(flagMask or flagBits, 2, flagMask.inv() xor flagBits, 1) xor 0x4b5d1cb3
                    )
                )
            ),
            null,
            null,
            performCleanupJob(isClearDRMSession, this@MBPlayerViewModel, null),
            3
        )
    }

    companion object {
        @JvmField
        val stable: Int
    }
}
