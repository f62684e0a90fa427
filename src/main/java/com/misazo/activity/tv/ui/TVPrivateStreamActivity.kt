/*
 * A test player for TV that plays a stream URL, with an optional DRM license URL. The URLs are
 * either typed into two fields or picked from a list. The list comes from the Remote Config key
 * "test_stream", parsed as JSON into a TestStreamList and shown as a single Leanback row. Picking
 * an item arrives through the TestStreamPresenterDelegate callback, which fills the fields and
 * plays. Each play copies the fields into mStreamUrl and mDrmUrl, builds a new ExoPlayer, and
 * picks the media source type from those values. The player is released in onStop.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.TestStreamList
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.tv.presenter.TestStreamPresenter
import com.misazo.activity.tv.presenter.TestStreamPresenterDelegate
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import java.io.PrintWriter
import java.io.StringWriter
import com.misazo.activity.api.model.TestStreamElement
import timber.log.Timber

class TVPrivateStreamActivity : Activity(), TestStreamPresenterDelegate {
    private lateinit var mPlayerView: PlayerView
    private lateinit var mDebugTextView: TextView
    private lateinit var mdeviceTextView: TextView
    private lateinit var mStreamUrlEditText: EditText
    private lateinit var mDrmUrlEditText: EditText
    private lateinit var mButtonPlay: Button
    private lateinit var mFetchButton: Button
    private lateinit var mVerticalGridView: VerticalGridView

    private var mPlayer: ExoPlayer? = null
    private var remoteConfig : FirebaseRemoteConfig? = null

    private var mStreamUrl: String? = null
    private var mDrmUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tv_private_stream)

        mPlayerView = findViewById(R.id.tv_private_player_view)
        mDebugTextView = findViewById(R.id.tv_private_debug_text)
        mdeviceTextView = findViewById(R.id.tv_private_device_text_view)
        // This is the same user agent string that buildMediaSource passes to the data source
        // factory.
        mdeviceTextView.text = (Config.getInstance(this)).getUserAgent()

        mStreamUrlEditText = findViewById(R.id.tv_private_stream_url_edit_text)
        mDrmUrlEditText = findViewById(R.id.tv_private_drm_url_edit_text)
        mButtonPlay = findViewById(R.id.tv_private_play_button)
        mButtonPlay.setOnClickListener {
            onPlay();
        }

        mFetchButton = findViewById(R.id.tv_private_fetch_button)
        mFetchButton.setOnClickListener {
            fetchStreams()
        }

        mVerticalGridView = findViewById(R.id.tv_private_vertical_grid_view)

        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // With a 30-second minimum interval, pressing Fetch again within 30 seconds can return
            // cached values instead of fresh ones.
            minimumFetchIntervalInSeconds = (30)
        }
        remoteConfig?.setConfigSettingsAsync(configSettings)
        // These defaults from the XML resource are what getString returns until a fetch has been
        // activated.
        remoteConfig?.setDefaultsAsync(R.xml.remote_config)

    }

    override fun onResume() {
        super.onResume()
        // Focus goes to the Fetch button on every resume, so D-pad navigation starts there.
        mFetchButton.requestFocus()
    }

    private fun onPlay() {
        // The field text is copied into members because setupPlayer and buildMediaSource read
        // mStreamUrl and mDrmUrl, not the EditTexts.
        mStreamUrl = mStreamUrlEditText.text.toString()
        mDrmUrl = mDrmUrlEditText.text.toString()
        mDebugTextView.text = "Playing : " + mStreamUrl + "\n,DRM : " + mDrmUrl
        setupPlayer();
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun setupPlayer() {
        // Every Play press releases the previous player before building a new one, so only one
        // ExoPlayer exists at a time.
        releasePlayer()

        mPlayer = ExoPlayer.Builder(this).build()

        mPlayer?.addListener(object : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
                val activity = this@TVPrivateStreamActivity
                val context = activity

                // UI work is wrapped in runOnUiThread so the views are touched on the main thread.
                // The toast always shows. The stack trace and user agent appear in the debug view
                // only in admin test mode.
                activity.runOnUiThread {
                    Toast.makeText(context,error.localizedMessage, Toast.LENGTH_LONG).show()
                    Timber.e(error.localizedMessage)
                    val stringWriter = StringWriter()
                    error.printStackTrace(PrintWriter(stringWriter))
                    val debug = stringWriter.toString()

                    if (Config.getInstanceRef().adminTestMode) {
                        mDebugTextView.text =  (Config.getInstance(context)).getUserAgent() + "\n" + debug
                        mDebugTextView.visibility = View.VISIBLE
                        mDebugTextView.movementMethod = ScrollingMovementMethod()
                    }

                }
            }

        })
        mPlayerView.player = mPlayer
        // The playback controller is turned off, so the timeout and auto-show settings below take
        // effect only if useController is turned back on.
        mPlayerView.useController = false
        mPlayerView.controllerAutoShow = false
        mPlayerView.controllerShowTimeoutMs = 2000

        val uri = Uri.parse(mStreamUrl)
        val mediaSource: MediaSource = buildMediaSource(uri)
        // playWhenReady is set before prepare, so playback starts as soon as the source is ready,
        // with no separate play() call.
        mPlayer?.playWhenReady = true
        mPlayer?.prepare(mediaSource)
    }

    private fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = (Config.getInstance(this)).getUserAgent()
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(this,userAgent)
        var mediaSource : MediaSource

        // The callback is built even when no DRM URL is given, falling back to an empty string. It
        // is attached to a source only in the DRM branch below.
        var drmCallback = HttpMediaDrmCallback(mDrmUrl ?: "",DefaultHttpDataSource.Factory())
        var drmSessionManager = DefaultDrmSessionManager.Builder().build(drmCallback)

        // A DRM license URL means a protected DASH stream; otherwise pick HLS or DASH by extension
        if (!mDrmUrl.isNullOrEmpty()) {

            mediaSource = DashMediaSource.Factory(DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory)
                .setDrmSessionManagerProvider { drmSessionManager }
                .createMediaSource(MediaItem.fromUri(uri))

        } else if (uri.toString().endsWith(".m3u8")) {

            mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))

        } else {

            // Any URL that has no DRM URL and does not end in ".m3u8" goes to the DASH factory,
            // without DRM.
            mediaSource = DashMediaSource.Factory(DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))

        }
        return mediaSource
    }

    private fun fetchStreams() {
        Toast.makeText(this, "Fetching streams" , Toast.LENGTH_SHORT).show()
        Timber.d("Fetching streams")
        // The listener is tied to this activity. renderStreams runs on both success and failure,
        // so a failed fetch still renders the last activated values or the XML defaults.
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener(this){ task ->
            if (task.isSuccessful) {
                val updated = task.result
                Timber.d("Config params updated: $updated" )
                Toast.makeText(this, "Fetch and activate succeeded", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Fetch failed", Toast.LENGTH_SHORT).show()
            }
            renderStreams()
        }
    }

    private fun renderStreams() {
        val test_string = remoteConfig?.getString("test_stream")
        Timber.d("stream string : " + test_string)
        val streamList: TestStreamList
        // On a JSON parse failure, the raw config text goes to the debug view and the method
        // returns, so any list already shown stays in place.
        try {
            streamList = Gson().fromJson<TestStreamList>(test_string, TestStreamList::class.java)
        } catch (e : Exception) {
            Toast.makeText(this, "invalid json " , Toast.LENGTH_SHORT).show()
            mDebugTextView.text = "invalid json : " + test_string
            return;
        }
        Timber.d("test stream list : " + streamList)

        val rowsPresenter = MovieListRowPresenter()
        val rowsAdapter = ArrayObjectAdapter(rowsPresenter)
        val listRowAdapter = ArrayObjectAdapter(TestStreamPresenter(this))
        // A null or empty stream list also returns before the adapter is set, leaving any earlier
        // grid unchanged.
        if (streamList.streams.isNullOrEmpty()) {
            Toast.makeText(this, "Empty stream list", Toast.LENGTH_SHORT).show()
            return;
        }
        for (testStream in streamList.streams!!) {
            listRowAdapter.add(testStream)
        }
        val header = HeaderItem("Test Stream")
        // Every stream goes into one row, with id 0 and the header "Test Stream".
        // ItemBridgeAdapter connects this presenter-based row model to the VerticalGridView.
        val listRow = ListRow(0L , header, listRowAdapter)
        rowsAdapter.add(listRow)

        val gridAdapter = ItemBridgeAdapter(rowsAdapter)
        mVerticalGridView.adapter = gridAdapter
        // Focus moves into the grid so the new items can be chosen with the D-pad right away.
        mVerticalGridView.requestFocus()
    }

    /**
     * The selected item's URLs are written into the edit fields before onPlay reads them, so the
     * fields always show what is playing.
     */
    override fun onTestStreamSelected(testStreamElement: TestStreamElement) {
        mStreamUrlEditText.setText(testStreamElement.stream_url)
        mDrmUrlEditText.setText(testStreamElement.drm_url)
        onPlay()
    }
}
