/*
 * Provides a screen for test-playing private streams: the user types or picks a stream URL and an
 * optional DRM licence URL, and an ExoPlayer instance is built to play it. onCreate binds the
 * views and configures Firebase Remote Config. onResume then fetches the config, and the
 * completion callback calls renderStreams to turn a JSON stream list into buttons that fill the
 * two text fields and start playback. onPlay copies the fields into mStreamUrl and mDrmUrl before
 * setupPlayer, which releases any earlier player; buildMediaSource then picks DASH with Widevine,
 * HLS or plain DASH from those values. Playback errors reach PlayerErrorListener, and onStop
 * releases the player.
 */
package com.misazo.activity.mobile.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.ui.PlayerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.misazo.activity.AppSession
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import java.util.HashMap
import unnamed.BaseTvActivity
import com.misazo.activity.R.id as IdRes
import unnamed.IndexArith
import com.misazo.activity.R.layout as LayoutIds
import unnamed.MergeArith
import unnamed.OffsetArith
import com.misazo.activity.api.model.TestStreamList
import unnamed.SumArith
import com.misazo.activity.api.model.TestStreamElement
import com.misazo.activity.R.xml as XmlRes
import androidx.media3.common.C
import com.google.gson.Gson
import timber.log.Timber

class MBPrivateStreamDiagnosticActivity : BaseTvActivity() {
    /**
     * Nullable because a player exists only between setupPlayer and the next releasePlayer; null
     * means nothing is loaded, including after onStop.
     */
    private var mPlayer: ExoPlayer? = null

    /**
     * All lateinit views are assigned in onCreate; reading any of them before those assignments
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mPlayerView: PlayerView
    private lateinit var mDeviceTextView: TextView
    private lateinit var mStreamUrlEditText: EditText
    private lateinit var mDrmUrlEditText: EditText
    private lateinit var mButtonPlay: Button
    private lateinit var mFetchButton: Button
    private lateinit var mContainer: LinearLayout
    /**
     * Accessed only through safe calls, so fetchStreams and renderStreams skip the config work
     * while this is null.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Snapshots of the two text fields taken by onPlay; buildMediaSource reads these rather than
     * the EditTexts, so edits made after pressing play only take effect on the next onPlay.
     */
    private var mStreamUrl: String? = null
    private var mDrmUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // Must come first so the findViewById lookups below resolve views from this layout.
        setContentView(LayoutIds.activity_mb_private_stream_diagnostic)

        this.mPlayerView = findViewById(IdRes.mb_private_stream_player_view)
        this.mDeviceTextView = findViewById(IdRes.mb_private_stream_device_text_view)
        // Shows the same user agent that buildMediaSource sets on the HTTP factory for manifest
        // and segment requests.
        this.mDeviceTextView.text = AppSession.getInstance(this).userAgent
        this.mStreamUrlEditText = findViewById(IdRes.mb_private_stream_url_edit_text)
        this.mDrmUrlEditText = findViewById(IdRes.mb_private_stream_drm_url_edit_text)
        this.mButtonPlay = findViewById(IdRes.mb_private_stream_play_button)
        // Listeners run on the main thread after onCreate has returned, so every lateinit view is
        // assigned by the time onPlay or fetchStreams runs from a click.
        this.mButtonPlay.setOnClickListener {
            onPlay()
        }
        this.mFetchButton = findViewById(IdRes.mb_private_stream_fetch_button)
        this.mFetchButton.setOnClickListener {
            fetchStreams()
        }
        this.mContainer = findViewById(IdRes.mb_private_stream_container)

        this.remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // With a 30 second minimum interval, a fetch within 30 s of the last successful one is
        // answered from the cache, so quick resume cycles re-render the previous values without a
        // network round trip.
        settingsBuilder.minimumFetchIntervalInSeconds = 30L
        val settings = settingsBuilder.build()
        this.remoteConfig?.setConfigSettingsAsync(settings)
        // These XML defaults are what getString returns for keys that no activated fetch has
        // supplied, including when every fetch fails.
        this.remoteConfig?.setDefaultsAsync(XmlRes.remote_config)
    }

    /**
     * Renders on both success and failure, so the list always reflects whatever values are active
     * at that moment, defaults included.
     */
    private fun fetchStreams() {
        Toast.makeText(this, decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        Timber.d(decode(byteArrayOf(), byteArrayOf()))
        // Passing the activity scopes the listener to it; Play Services removes activity-scoped
        // task listeners in onStop, so a fetch that completes after the screen stops does not call
        // renderStreams.
        this.remoteConfig?.fetchAndActivate()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // The result is true only when newly fetched values were activated, and false when
                // the active values were already current.
                val updated = task.result
                Timber.d(decode(byteArrayOf(), byteArrayOf()) + updated)
                Toast.makeText(this, decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            }
            renderStreams()
        }
    }

    /**
     * Refetching on every resume rebuilds the button list whenever the screen returns to the
     * front; the 30 s interval set in onCreate limits real network fetches.
     */
    override fun onResume() {
        super.onResume()
        fetchStreams()
    }

    /**
     * Releasing here frees the decoder and any DRM session while the screen is hidden; nothing
     * rebuilds the player on return, so the user must press play again.
     */
    override fun onStop(): Unit {
        super.onStop()
        releasePlayer()
    }

    private fun onPlay(): Unit {
        // An empty field gives an empty string, not null, so setupPlayer still builds a source,
        // from an empty URI.
        this.mStreamUrl = this.mStreamUrlEditText.text.toString()
        // An empty DRM field routes buildMediaSource to its non-DRM branches.
        this.mDrmUrl = this.mDrmUrlEditText.text.toString()
        setupPlayer()
    }

    private fun setupPlayer(): Unit {
        // Releasing first keeps at most one ExoPlayer alive when play is pressed repeatedly;
        // otherwise each press would leave an unreleased player behind.
        releasePlayer()
        val player = ExoPlayer.Builder(this).build()
        this.mPlayer = player
        // The listener is registered on this player only, so it is dropped along with the player
        // when that player is released.
        player.addListener(PlayerErrorListener(this))
        this.mPlayerView.setPlayer(this.mPlayer)
        // The controller is disabled so the view shows video alone with no transport controls.
        this.mPlayerView.setUseController(false)
        this.mPlayerView.setControllerAutoShow(false)
        this.mPlayerView.setControllerShowTimeoutMs(2000)
        // toUri parses without validating, so a malformed URL is not caught here and only shows up
        // later as a player error.
        val streamUri = this.mStreamUrl?.toUri()
        val mediaSource = if (streamUri != null) buildMediaSource(streamUri) else null

        // Setting playWhenReady before prepare makes playback start as soon as enough media is
        // buffered, with no further call.
        this.mPlayer?.playWhenReady = true
        if (mediaSource != null) this.mPlayer?.setMediaSource(mediaSource)
        this.mPlayer?.prepare()
    }

    /**
     * Chooses the source type. A non-empty mDrmUrl forces DASH with the Widevine manager;
     * otherwise a URL ending in the decoded suffix gets HLS, and anything else gets plain DASH.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = AppSession.getInstance(this).userAgent
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setUserAgent(userAgent)
        // DefaultDataSource sends http and https URIs through the HTTP factory carrying the user
        // agent, and serves file, asset and content URIs itself.
        val dataSourceFactory = DefaultDataSource.Factory(this, httpDataSourceFactory)

        // HttpMediaDrmCallback needs a String, hence the fallback; the manager built from it is
        // attached only in the DRM branch below.
        val drmUrl = mDrmUrl ?: ""
        // Licence requests go through a separate HTTP factory with no custom user agent, so the
        // licence server sees the library's default agent rather than the one shown on screen.
        val drmCallback = HttpMediaDrmCallback(
            drmUrl,
            DefaultHttpDataSource.Factory(),
        )

        // Builds a single-session Widevine manager. Clear content also goes through a DRM session,
        // clear samples may play before keys arrive, and the load error policy is built with a
        // minimum retry count of 0. The empty parameter map adds no extra fields to key requests.
        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setKeyRequestParameters(HashMap())
            .setMultiSession(false)
            .setUseDrmSessionsForClearContent()
            .setPlayClearSamplesWithoutKeys(true)
            .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(0))
            .build(drmCallback)

        // Tests mDrmUrl itself, so null and empty both disable DRM; for example, a DRM field
        // holding any text gives DASH with Widevine even for a URL that would match the HLS
        // suffix.
        return if (!mDrmUrl.isNullOrEmpty()) {
            val chunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
            val mediaSourceFactory = DashMediaSource.Factory(chunkSourceFactory, dataSourceFactory)
                .setDrmSessionManagerProvider { drmSessionManager }
            mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
        } else if (uri.toString().endsWith(decode(byteArrayOf(), byteArrayOf()), false)) {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            // Any URL not matched above is treated as a DASH manifest, so other formats fail at
            // load time and reach PlayerErrorListener.
            val chunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
            DashMediaSource.Factory(chunkSourceFactory, dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }

    /**
     * Can be called repeatedly: after the first call the field is null, so later calls from
     * setupPlayer or onStop do nothing and no released player is touched.
     */
    private fun releasePlayer(): Unit {
        if (this.mPlayer != null) {
            this.mPlayer?.release()
            this.mPlayer = null
        }
    }

    private fun renderStreams() {
        // Clearing first keeps buttons from an earlier fetch from piling up on each resume.
        this.mContainer.removeAllViews()

        // The key is decoded at run time, and the value comes from the activated fetch or from the
        // XML defaults set in onCreate.
        val streamsJson = this.remoteConfig?.getString(decode(byteArrayOf(), byteArrayOf()))
        Timber.d(decode(byteArrayOf(), byteArrayOf()) + streamsJson)
        // Any exception from Gson, such as one thrown for malformed JSON, is caught; rendering
        // stops after a toast and leaves the container empty.
        val testStreams: TestStreamList = try {
            Gson().fromJson(streamsJson, TestStreamList::class.java)
        } catch (e: Exception) {
            Toast.makeText(this, decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            return
        }
        Timber.d(decode(byteArrayOf(), byteArrayOf()) + testStreams)

        // A null or empty list both fall through to the toast branch; the !! below is covered by
        // this check on the same property.
        if (testStreams.streams?.isNotEmpty() == true) {
            for (testStream in testStreams.streams!!) {
                // Buttons are added in list order, so the JSON order is the on-screen order.
                val button = createButtonForTestStream(testStream)
                this.mContainer.addView(button)
            }
        } else {
            Toast.makeText(this, decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The click handler writes both fields before onPlay reads them back, so a listed stream plays
     * exactly as if it had been typed by hand; a null drm_url clears the DRM field and so turns
     * DRM off.
     */
    private fun createButtonForTestStream(testStream: TestStreamElement): Button {
        val button = Button(this)
        button.text = testStream.name
        button.setOnClickListener {
            mStreamUrlEditText.setText(testStream.stream_url)
            mDrmUrlEditText.setText(testStream.drm_url)
            onPlay()
        }
        return button
    }

    /**
     * Declared as a nested, not inner, class, so the only reference it keeps to the screen is the
     * activity passed in.
     */
    class PlayerErrorListener(private val activity: MBPrivateStreamDiagnosticActivity) :
        Player.Listener {

        companion object {
            private fun showPlayerError(
                activity: MBPrivateStreamDiagnosticActivity,
                error: PlaybackException,
            ) {

                // LENGTH_LONG leaves the player's message on screen longer than the status toasts,
                // and the same text goes to the error log.
                Toast.makeText(activity, error.localizedMessage, Toast.LENGTH_LONG).show()
                Timber.e(error.localizedMessage)
                val sw = StringWriter()
                error.printStackTrace(PrintWriter(sw))
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // runOnUiThread runs the block at once when already on the main thread and posts it
            // otherwise, so the Toast is always shown from the UI thread.
            activity.runOnUiThread { showPlayerError(activity, error) }
        }
    }

    companion object {
        // Decodes an obfuscated string constant in place and returns it interned.
        private fun decode(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            // intern returns the pooled instance, so equal decoded strings share one String
            // object.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Flattened state machine: each computed state value selects one step of the decoding.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var buffer: ByteArray? = null
            var tail = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var mask: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or high) -
                    ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val selector = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        val probe = mask!![IndexArith.combine(
                            0,
                            (length and 2) or OffsetArith.combine(negTail, -4, 1, length),
                            negTail * 3,
                            1
                        )].toInt().toDouble()
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        state = if ((if (order <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasBlocks = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        mask = key
                        buffer = data
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val target = (length or negIndex) * 2 - (length xor negIndex)
                        val current = mask!![target]
                        val sizeAgain = buffer.size
                        val other = mask[(negIndex or sizeAgain) - (0x45569591 and negIndex.inv() and sizeAgain) +
                            ((negIndex or 0x45569591) and sizeAgain)]
                        val sum = ((other.toInt() xor current.toInt().inv()).toByte() +
                            (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte()
                        mask[target] = (sum + 1).toByte()
                    }
                    256719606 -> {
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = mask!![index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = mask[index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = MergeArith.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = mask[index1]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = mask[offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) -
                            ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataByte3 = buffer!![index3]
                        val dataByte2 = buffer[index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = buffer[index1]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataByte0 = buffer[offset].toInt() and 0xff
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        val keyOrder = if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1
                        val keyShifted = keyWord shl (keyOrder ushr 31)
                        val firstStep = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val secondStep = (firstStep xor dataMid.inv()) + (firstStep or dataMid) * 2 + 1
                        val thirdStep = (secondStep xor dataByte0) + (secondStep and dataByte0) * 2
                        val dataWord = (thirdStep or dataLow) - (0x8249843b.toInt() and dataLow.inv() and thirdStep) +
                            ((dataLow or 0x8249843b.toInt()) and thirdStep)
                        val result = SumArith.combine(keyShifted or dataWord, 2, keyShifted, dataWord)
                        buffer[offset] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        tail = buffer!!.size % 4
                        val tailLong = tail.toLong()
                        val noTail = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val combined = index or length
                        val sizeAgain = buffer.size
                        val dataByte = buffer[(index xor sizeAgain) - (sizeAgain.inv() and index) * 2]
                        val sizeOnceMore = buffer.size
                        val keyByte = mask!![(negIndex or sizeOnceMore) * 2 - (sizeOnceMore xor negIndex)]
                        buffer[combined - index * 2 + (length xor index xor combined)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                dataByte.toInt()) xor 1).toByte()
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexLong = tailIndex.toLong()
                        val more = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                state = 935800592
            }
        }
    }
}
