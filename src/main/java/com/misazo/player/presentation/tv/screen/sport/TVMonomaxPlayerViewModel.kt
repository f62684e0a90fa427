/*
 * Backs a TV sports player screen: it fetches live or on-demand match streams, renews playback
 * tokens, clears the movie and series DRM session, and saves and republishes the viewer's chosen
 * video format and audio track. Each fetch launches a coroutine on viewModelScope that collects a
 * use-case or repository flow and writes every result into a private MutableLiveData, which the UI
 * sees through a read-only LiveData. Live and VOD loads share streamJob and _streamResult, so
 * starting one cancels the other's collector and both feed the same observers. Token renewal runs
 * its own chain of delayed jobs through renewTokenJob and currentCwtToken. saveAudio can only find
 * tracks after addAudioTrackList has filled audioTrackList.
 */
package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.datasource.mock.MockIntMixer
import com.misazo.player.data.model.ClearSessionResponse
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.domain.model.AudioTrackModel
import com.misazo.player.domain.model.CWTData
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.VideoFormat
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetRenewTokenUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CombineOps
import unnamed.ComplementSum
import unnamed.MaskOps
import unnamed.MaskedSum
import unnamed.MixOps
import unnamed.PairMask
import unnamed.PairSum
import com.misazo.data.network.model.ResultState as Resource
import unnamed.ScaledSum
import unnamed.ShiftedSum
import unnamed.StepOps
import unnamed.SumOps
import unnamed.WideOps
import kotlin.Unit

/**
 * Hilt supplies the dependencies through constructor injection. The init block starts loading
 * saved defaults as soon as the instance is built, so the three default LiveData values may still
 * be empty when the UI first observes them.
 */
@HiltViewModel
class TVMonomaxPlayerViewModel @Inject constructor(
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getSportVODPlaybackUseCase: GetVODPlaybackUseCase,
    private val getChannelStreamsUseCase: GetChannelStreamsUseCase,
    private val getRenewTokenUseCase: GetRenewTokenUseCase,
    private val playerRepository: PlayerRepository
) : ViewModel() {

    /**
     * Both the scheduled renewal chain and renewMatchLiveToken write here, so an observer cannot
     * tell which path produced a value. The scheduled chain writes only Success results, while
     * renewMatchLiveToken writes every emission.
     */
    private val _renewTokenResult = MutableLiveData<Resource<CWTData>>()
    val renewTokenResult: LiveData<Resource<CWTData>> = _renewTokenResult

    /**
     * Empty until loadDefaultSettings finishes, then set again on each saveVideoFormat call.
     */
    private val _videoFormat = MutableLiveData<VideoFormat>()
    val videoFormat: LiveData<VideoFormat> = _videoFormat
    /**
     * Set together with audioMimeType, first by loadDefaultSettings and then by each saveAudio
     * call that finds a matching track.
     */
    private val _audioLanguage = MutableLiveData<String>()
    val audioLanguage: LiveData<String> = _audioLanguage
    private val _audioMimeType = MutableLiveData<String>()
    val audioMimeType: LiveData<String> = _audioMimeType

    /**
     * The candidate formats that saveVideoFormat searches by name. While this list is empty or
     * unset, every save falls back to VideoFormat().
     */
    private val _videoFormatList = MutableLiveData<List<VideoFormat>>()

    /**
     * Holds the tracks from the latest addAudioTrackList call; saveAudio looks tracks up here by
     * label.
     */
    private val audioTrackList: MutableList<AudioTrackModel> = mutableListOf()

    /** Current CWT token used for renewal. */
    private var currentCwtToken: String? = null
    /** Pending renewal job; cancelled when a new renewal is scheduled. */
    private var renewTokenJob: Job? = null

    /**
     * Schedules token renewal 1 minute before expiry.
     * Pass [cwtToken] so the first scheduled renew uses the latest token.
     */
    fun scheduleTokenRenewal(cwtToken: String?, expireEpochSeconds: Long?) {
        // Cancelling first means a new schedule, or a call with invalid input, always drops any
        // pending renewal. When this runs from inside the renewal coroutine, it cancels that
        // running job itself. That job has no suspension point left, so it simply completes, and
        // only the newly launched job stays pending.
        renewTokenJob?.cancel()
        // A null or empty token, a missing expiry, or an expiry of zero or below returns here with
        // nothing scheduled and leaves currentCwtToken unchanged.
        if (cwtToken.isNullOrEmpty() || expireEpochSeconds == null || expireEpochSeconds <= 0) return
        currentCwtToken = cwtToken
        // Expiry is given in epoch seconds, so the current time is converted from milliseconds to
        // match.
        val nowSeconds = System.currentTimeMillis() / 1000
        // Example: an expiry of 1,000,300 with now at 1,000,000 gives 1,000,300 - 60 - 1,000,000 =
        // 240 seconds. If the token expires within a minute or has already expired, the result is
        // zero or negative. In that case delay returns at once and the renewal runs immediately.
        val delaySeconds = expireEpochSeconds - 60 - nowSeconds
        renewTokenJob = viewModelScope.launch {
            delay(delaySeconds * 1000)
            // The token is read after the wait, so a newer value stored by a later
            // scheduleTokenRenewal call is the one sent.
            val token = currentCwtToken ?: cwtToken
            println("Renewing token 1 min before expiry")
            // first() takes only the first emission of the use-case flow and then stops
            // collecting. If that first value is neither Success nor Error, the else branch runs
            // and nothing further is scheduled.
            when (val result = getRenewTokenUseCase(token).first()) {
                is Resource.Success -> {
                    // viewModelScope runs on the main dispatcher, so assigning value directly is
                    // allowed here.
                    _renewTokenResult.value = result
                    result.response?.let { renewData ->
                        if (!renewData.token.isNullOrEmpty()) {
                            currentCwtToken = renewData.token
                            // Only a non-empty token continues the chain; any other result, or an
                            // error, leaves no renewal scheduled.
                            scheduleTokenRenewal(renewData.token, renewData.expireTime)
                        }
                    }
                }
                is Resource.Error -> println("Renew token failed: ${result.errorModel}")
                else -> Unit
            }
        }
    }

    /**
     * Shared by getLiveStream and getVODPayback; the values that follow come from whichever of the
     * two was called last.
     */
    private val _streamResult = MutableLiveData<Resource<PlayerModel>>()
    val streamResult: LiveData<Resource<PlayerModel>> = _streamResult
    /**
     * Holds the current stream collector so that the next live or VOD load can cancel it.
     */
    private var streamJob: Job? = null

    /**
     * Receives every emission of the repository's clear-session flow.
     */
    private val _clearSessionResult = MutableLiveData<Resource<ClearSessionResponse>>()
    val clearSessionResult: LiveData<Resource<ClearSessionResponse>> =
        _clearSessionResult

    /**
     * A Flow view of _streamResult for callers that collect rather than observe. On collection it
     * first delivers the current value, if one is set, and then each later update.
     */
    val streamResultFlow: Flow<Resource<PlayerModel>> = _streamResult.asFlow()

    // Loads the default video format, audio language and audio MIME type and publishes them.
    private fun loadDefaultSettings() {
        // Runs on the main dispatcher. The first two reads switch to IO and then resume on main,
        // so the later setValue calls, which require the main thread, are valid.
        viewModelScope.launch {
            val savedFormat = withContext(Dispatchers.IO) { playerRepository.getDefaultVideoFormat() }
            val savedLanguage = withContext(Dispatchers.IO) { playerRepository.getDefaultSportAudioLanguage() }
            // Unlike the two reads above, this read runs in the coroutine's main context rather
            // than on IO.
            val savedMimeType = playerRepository.getDefaultAudioMimeType()

            // All three values are published only after every read has returned, so observers
            // receive them as one set in this order.
            _videoFormat.setValue(savedFormat)
            _audioLanguage.setValue(savedLanguage)
            _audioMimeType.setValue(savedMimeType)
        }
    }

    init {
        // Called from init so the saved defaults start loading before any UI call.
        loadDefaultSettings()
    }

    /**
     * Replaces the stored track list. The byte-table steps before the replacement only produce an
     * interned string and change no field of the view model.
     */
    fun addAudioTrackList(tracks: List<AudioTrackModel>) {
        val encoded = ByteArray(6)
        encoded[0] = 32
        encoded[1] = 25
        // stable is a fixed companion value, so every array size and index derived from it below
        // comes out the same on every call.
        val stableValue = stable
        val inverted = stableValue.inv()
        encoded[((0x1d10031 and (inverted + 2012603956 - (0x77f5e634 and inverted))) + ((stableValue and 0x4a85) or 0x6a86)) xor 0x1d16ab5] = 59
        encoded[3] = -52
        encoded[4] = 102
        encoded[5] = -19
        val base = (0xf7fedbff.toInt() or inverted) - 933157819
        val wideStable = stableValue.toLong()
        val spreadSum = (((((wideStable ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48 or
            ((((((wideStable ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
            (((((wideStable ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16 or
            (((wideStable and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
            90073165141640452L
        val carry3 = (spreadSum ushr 48) and 0xaaaaL
        val pairs3 = ((carry3 ushr 2) or (carry3 ushr 1)) and 0x33333333L
        val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
        val carry2 = (spreadSum ushr 32) and 0xaaaaL
        val pairs2 = ((carry2 ushr 2) or (carry2 ushr 1)) and 0x33333333L
        val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
        val carry1 = (spreadSum ushr 16) and 0xaaaaL
        val pairs1 = ((carry1 ushr 2) or (carry1 ushr 1)) and 0x33333333L
        val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
        val carry0 = spreadSum and 0xaaaaL
        val pairs0 = ((carry0 ushr 2) or (carry0 ushr 1)) and 0x33333333L
        val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
        val cipherKey = ByteArray(0xd8752670.toInt() xor (base + (((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) or (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) +
            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) + ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt() or 0x10140232)))
        cipherKey[0] = 107
        cipherKey[1] = 59
        cipherKey[2] = 112
        cipherKey[3] = -106
        val lowMask = (inverted or 0x394956d0) and 0x70410400
        val highMask = ((stableValue or 0x3dfdfffb) - 1040056315) or 0x86020004.toInt()
        cipherKey[StepOps.step(highMask or lowMask, 2, lowMask.inv() xor highMask, 1) xor 0xf6430400.toInt()] = 13
        cipherKey[5] = -98
        xorInplace_ADD_Decrypt_03(encoded, cipherKey)
        val charset: Charset = StandardCharsets.UTF_8
        String(encoded, charset).intern()
        // Clearing before adding makes each call a full replacement rather than an append. An
        // empty argument empties the list, after which saveAudio finds no track.
        audioTrackList.clear()
        audioTrackList.addAll(tracks)
    }

    // Clears the movie and series DRM session and collects the repository's result.
    fun clearMovieSeriesDRMSession(){
        // No job handle is kept, so repeated calls run separate collectors at the same time, each
        // writing to clearSessionResult.
        viewModelScope.launch {
            // Each result is published to clearSessionResult for observers.
            playerRepository.clearMovieSeriesDrmSession().collect { _clearSessionResult.value = it }
        }
    }

    // Runs the use case on the view model scope and collects the resulting flow.
    fun getLiveStream(matchId: Int) {
        // Every call cancels the previous stream collector before starting a new one.
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            // collectLatest can cancel an unfinished handler when a newer value arrives. This
            // handler never suspends, so it finishes each assignment before the next value
            // arrives.
            getMatchLiveStreamUseCase.invoke(matchId)
                .collectLatest { liveStream -> _streamResult.value = liveStream }
        }
    }

    // Starts loading the VOD playback for a match and collects the resulting flow
    // on the view model's scope.
    fun getVODPayback(matchId: Int) {
        // Each call cancels the previous stream collection before starting a new one.
        streamJob?.cancel()
        // Because streamJob is shared with getLiveStream, a VOD load stops any live collector and
        // vice versa. This keeps late results for an earlier match from overwriting the new one.
        streamJob = viewModelScope.launch {
            getSportVODPlaybackUseCase(matchId).collectLatest { result ->
                _streamResult.value = result
            }
        }
    }

    /**
     * Runs one renewal on demand, separate from the scheduled chain. It neither updates
     * currentCwtToken nor schedules a next renewal, and it writes every emission, not only
     * Success, to renewTokenResult.
     */
    fun renewMatchLiveToken(cwtToken: String) {
        val bs = byteArrayOf(
            -110,
            -58,
            96,
            -109,
            109,
            48,
            39,
            98
        )
        val bs1 = byteArrayOf(
            (ScaledSum.compute(0xf1f3abcb.toInt(), 2, 0xf1f3abcb.toInt().inv(), 1) xor 0xf1f3abc3.toInt()).toByte(),
            -126,
            42,
            -82,
            25,
            43,
            88,
            -13
        )
        // Decodes the table in place; the resulting string is only interned.
        xorInplace_ADD_Decrypt_03(bs, bs1)
        String(bs, StandardCharsets.UTF_8).intern()

        // No job handle is kept, so overlapping calls collect independently and their results can
        // interleave in renewTokenResult.
        viewModelScope.launch {
            getRenewTokenUseCase.invoke(cwtToken)
                .collectLatest { _renewTokenResult.value = it }
        }
    }

    // Flattened state machine that mixes the key table into the data table in place.
    private fun TEA_Mini_Dec_01(bs: ByteArray, bs1: ByteArray) {
        val bs2 = bs
        var bs3: ByteArray? = null
        var i = 0
        var i1 = 0
        var i2 = 0
        var i3 = -1389089525
        var bs4: ByteArray? = null
        loop@ while (true) {
            val i4 = i3 ushr 8
            var i5 = 1
            val i6 = i4 - 1 - (((i3 and 0x1000000) * (i3 or 0x1000000)
                    + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)).inv() or i4)
            val i7 = (i6 and 2) or (-2104218099 - i6)
            i3 = -2024148284
            var i8 = 1522413725
            when (1911905970 - i7 + ((1643061898 - i7).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    val a1 = MaskedSum.compute(0x7ef3fee8 and i, i, 3, 0x7ef3feeb and i)
                    val b = bs4!![a1].toInt()
                    val i9 = -1 - i
                    val i10 = i + 3 + (i9 or -3)
                    val i11 = bs4[i10].toInt() and 0xff
                    val i12 = i11 * (i11.inv() and 0x10000)
                    val i13 = i12 - 1 - (((b and 0x1000000) * (b or 0x1000000)
                            + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000)).inv() or i12)
                    val i14 = i + 2 + (i9 or -2)
                    val i15 = bs4[i14].toInt() and 0xff
                    val i16 = i15 * (i15.inv() and 0x100)
                    val i17 = ((i16.inv() or 0x7003ce98 or i13) - ((i16 and 0x7003ce98) or i13)).inv()
                    val i18 = bs4[i].toInt() and 0xff
                    val a2 = ComplementSum.compute(i17, i18, 1, (-1 - i17) or (-1 - i18))
                    val b1 = bs3!![a1].toInt()
                    val i19 = (b1 and 0x1000000) * (b1 or 0x1000000) + (0xfeffffff.toInt() and b1) * (b1.inv() and 0x1000000)
                    val i20 = bs3[i10].toInt() and 0xff
                    val i21 = i20 * (i20.inv() and 0x10000)
                    val i22 = ((i19 or (i21.inv() or 0x6d04865b)) - ((i21 and 0x6d04865b) or i19)).inv()
                    val i23 = bs3[i14].toInt() and 0xff
                    val i24 = i23 * (i23.inv() and 0x100)
                    val a3 = MaskedSum.compute(
                        i22.inv() and 0xa2169ab9.toInt() and i24,
                        i24,
                        i22,
                        (i22 or 0xa2169ab9.toInt()) and i24
                    )
                    val i25 = bs3[i].toInt() and 0xff
                    val i26 = ((a3.inv() or 0xcb4557bf.toInt() or i25) - ((a3 and 0xcb4557bf.toInt()) or i25)).inv()
                    val d = a2.toDouble()
                    val i27 = a2 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    val a4 = MockIntMixer.mix(i27, i26, (i26.inv() or i27) * 2, 2)
                    bs3[i] = a4.toByte()
                    bs3[i14] = (a4 ushr 8).toByte()
                    bs3[i10] = (a4 ushr 16).toByte()
                    bs3[a1] = (a4 ushr 24).toByte()
                    i = (i xor 4) + (i and 4) * 2
                    val length = bs3.size
                    val i28 = 0 - bs3.size % 4
                    val l = i.toLong()
                    val l1 = PairSum.compute((length and 2) or PairMask.compute(i28, length), i28 * 3).toLong()
                    val i29 = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                    if (i29 != 0) {
                        i3 = 1522413725
                    } else {
                        i3 = -1993570078
                    }
                    if (i29 != 0) {
                        continue@loop
                    }
                    i3 = 2143844109
                    continue@loop
                }
                -1116522636 -> {
                    val length = bs3!!.size
                    val i9 = 0 - (0 - i1)
                    val i10 = i9.inv()
                    val i11 = (length and i10) * 2 - (length xor i9)
                    val b = bs4!![i11]
                    val length1 = bs3.size
                    val b1 = bs4[(i10 and length1) - (i9 and length1.inv())]
                    bs4[i11] = ((b1.toInt() xor b.toInt()).toByte()
                            + ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                    continue@loop
                }
                -743683086 -> {
                    val length = bs3!!.size
                    val i9 = 0 - i2
                    val d = bs4!![(length or i9) - (0x62a9adf9 and i9.inv() and length)
                            + ((i9 or 0x62a9adf9) and length)].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        i5 = 0
                    }
                    if (i5 == 0) {
                        i3 = -1993570078
                    }
                    if (i5 == 0) {
                        i3 = 805318515
                    }
                    i1 = i2
                    continue@loop
                }
                52657964 -> {
                    i2 = bs3!!.size % 4
                    val l = i2.toLong()
                    if (((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        i3 = -1993570078
                        continue@loop
                    }
                }
                82963314 -> {
                    val length = bs.size
                    val i9 = 0 - bs.size % 4
                    if ((length xor i9.inv()) + (length or i9) * 2 + 1 <= 0) {
                        i5 = 0
                    }
                    if (i5 == 0) {
                        i8 = -1993570078
                    }
                    if (i5 != 0) {
                        i3 = i8
                    } else {
                        i3 = 2143844109
                    }
                    bs4 = bs1
                    bs3 = bs2
                    i = 0
                    continue@loop
                }
                773710557 -> return
                1276874167 -> {
                    val length = bs3!!.size
                    val i9 = 0 - i1
                    val i10 = 0 - i9
                    val length1 = bs3.size
                    val i11 = i10 or length1
                    val b = bs3[ShiftedSum.compute(i10, 2, i11, length1 xor i10 xor i11)]
                    val length2 = bs3.size
                    val b1 = bs4!![PairSum.compute(PairMask.compute(i9, length2) or (length2 and 2), i9 * 3)]
                    bs3[(length and i10.inv()) * 2 - (length xor i10)] =
                        ((((b1.toInt() or b.toInt()).toByte() * 2).toByte() - b1).toByte() - b).toByte()
                    i2 = (0xc8b636a xor i1) + (i1 or 0xf3749c95.toInt()) * 2 - (-210461547)
                    val l = i1.toLong()
                    if (((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        i3 = -1993570078
                        continue@loop
                    }
                }
                else -> {
                    i3 = -1993570078
                    continue@loop
                }
            }
            i3 = -90985124
        }
    }

    fun saveAudio(audioValue : String) {
        viewModelScope.launch {
            // Matches on the track's display label and takes the first track with that label. If
            // no track matches, nothing is saved or published.
            val selectedTrack = audioTrackList.firstOrNull { it.label == audioValue }
            selectedTrack?.let {
                // The track is saved before it is published, so the LiveData values change only
                // after both repository saves return.
                playerRepository.saveDefaultSportAudioLanguage(it.language)
                playerRepository.saveDefaultAudioMimeType(it.mimeType)
                _audioLanguage.value = it.language
                _audioMimeType.value = it.mimeType
            }
        }
    }

    fun saveVideoFormat(formatName: String) {
        viewModelScope.launch {
            // orEmpty turns an unset list into an empty one, so the lookup below has no null case
            // to handle.
            val availableFormats = _videoFormatList.value.orEmpty()
            // Unknown names fall back to a default format
            val selected = availableFormats.firstOrNull { it.name == formatName } ?: VideoFormat()
            // The format actually saved, which may be the default, is also the one published, so
            // the stored and displayed values stay the same.
            playerRepository.saveDefaultVideoFormat(selected)
            _videoFormat.value = selected
        }
    }

    companion object {
        /**
         * Computed once from three constants, with Int addition wrapping on overflow.
         * addAudioTrackList derives its table sizes and indices from this value.
         */
        private val stable: Int = (0x51e40a20 + 0x2c10f70c + 0xb194a164.toInt())

        // Decodes [data] in place with [key]: four bytes at a time, then the remaining tail bytes.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // hidden string: not decoded (see README)
            return
            val source = data
            var keyBytes: ByteArray? = null
            var state = 1516727821
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var target: ByteArray? = null
            while (true) {
                val flipped = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = MixOps.mix(0x26cc2060 and flipped.inv() and shifted, shifted, flipped, (flipped or 0x26cc2060) and shifted)
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                var nextState = -1605440657
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val keyPos = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![keyPos]
                        val lengthAgain = target.size
                        val tail = 0 - negTail
                        val tailOrLength = tail or lengthAgain
                        val next = keyBytes[SumOps.sum(tail, 2, tailOrLength, lengthAgain xor tail xor tailOrLength)]
                        keyBytes[keyPos] = (((next.toInt() or current.toInt()).toByte() * 2).toByte() - (next.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        tailCount = target!!.size % 4
                        val wideCount = tailCount.toLong()
                        if (((if (wideCount < 1L) -1 else if (wideCount == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val top = MixOps.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyTop = keyBytes!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = wordIndex - 1
                        val second = before - (wordIndex or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = CombineOps.combine(keySecondShifted, keyHigh, 1, (-1 - keySecondShifted) or (-1 - keyHigh))
                        val third = before - (wordIndex or 0xfffffffe.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x100)
                        val keyUpperThree = keyThirdShifted - 1 - (keyUpper.inv() or keyThirdShifted)
                        val keyLow = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = CombineOps.combine(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTop = target!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = target[second].toInt() and 0xff
                        val dataUpper = (dataHigh.inv() and (dataSecond * (dataSecond.inv() and 0x10000))) + dataHigh
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataThirdShifted.inv() or 0x3652d953)) - ((dataThirdShifted and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLow) - ((dataUpperThree and 0x557285b4) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        val keyWordShifted = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyPart = -1254002618 - ((keyWordShifted and 2) or (-1672003491 - keyWordShifted))
                        val word = keyPart + dataWord - (keyPart and dataWord) * 2
                        target[wordIndex] = word.toByte()
                        target[third] = (word ushr 8).toByte()
                        target[second] = (word ushr 16).toByte()
                        target[top] = (word ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val wideIndex = wordIndex.toLong()
                        val wideEnd = WideOps.widen((length and 2) or MaskOps.mask(negRemainder, length), negRemainder * 3).toLong()
                        val below = (if (wideIndex < wideEnd) -1 else if (wideIndex == wideEnd) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            nextState = -365117735
                        }
                        if (below != 0) {
                            state = nextState
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -365117735
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val lengthAgain = target.size
                        val dataByte = target[(lengthAgain or negTail) * 2 - (lengthAgain xor negTail)]
                        val lengthThird = target.size
                        val keyByte = keyBytes!![(negTail xor lengthThird) + (lengthThird and negTail) * 2]
                        target[(length xor tail) - (length.inv() and tail) * 2] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = StepOps.step(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val wideTail = tailIndex.toLong()
                        if (((if (wideTail < 2L) -1 else if (wideTail == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBytes!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailCount
                        continue
                    }
                    else -> {
                    }
                }
                state = -365117735
            }
        }
    }
}
