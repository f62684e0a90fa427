/*
 * Shows a product's episodes as one horizontal row of poster cards on a TV screen and picks which
 * card to preselect. When the shared refresh flag is set, each resume fetches the product detail,
 * then its streams, attaches streams to episodes by matching ids, serializes the list to JSON and
 * rebuilds the grid adapter. Intent extras and the cached product element seed the state in
 * onCreate, and the companion flags can be set from other screens. Purchase-success overlays
 * raised by the fast-track purchase screens are shown once on resume and hidden after six seconds.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.StreamData
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.tv.presenter.CustomRowPresenter
import com.misazo.activity.tv.presenter.EpisodePosterPresenter
import com.misazo.activity.tv.presenter.EpisodePosterPresenterDelegate
import com.misazo.activity.util.ProductElementCache
import com.misazo.data.network.model.ErrorData
import com.google.gson.Gson
import timber.log.Timber

class TVPlayerEpisodeListActivity : Activity() {

    private var mProductId: Int = 0
    private var mActivePackage = false
    private var mPackageTier : String ? = null
    private var mMovieElementJson : String ? = null
    /**
     * JSON of mEpisodeList taken after streams are injected and handed to the poster presenter;
     * null until the first successful stream load.
     */
    private var mEpisodeListString : String? = null
    /**
     * Seeded from the cache, then replaced by the product detail result; injectSeriesStream
     * changes its episode objects in place.
     */
    private var mEpisodeList : List<EpisodeElement> ? = null

    /**
     * Built once on the first render and reused by every later render.
     */
    private var mEpisodePresenterDelegate: EpisodePosterPresenterDelegate? = null

    lateinit var mVerticalGridView: VerticalGridView

    companion object {
        const val REQUEST_CODE = 90000
        var kProductId = "kProductId"
        var kActivePackage = "kActivePackage"
        var kPackageTier = "kPackageTier"
        var kMovieElementJson = "kMovieElementJson"
        /**
         * One-shot index that beats the watch-progress choice; the next render clears it, so it
         * applies to one render only.
         */
        var overrideSelectedIndex : Int ? = null
        /**
         * When false, onResume skips the reload and the current grid stays as it is.
         */
        var shouldRefresh = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_player_episode_list)
        setupUI()
        setupData()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("on resume , load stream")
        if (shouldRefresh) {
            getProductDetail()
        }

        showBuyEpisodeSuccessIfNeeded()
        showBuyFastTrackUnlimitedSuccessIfNeeded()
    }

    private fun setupUI () {
        Timber.d("TVPlayerEpisodeListActivity Setting up ui()")
        mVerticalGridView = findViewById(R.id.tv_sub_list_vertical_grid_view)
        mVerticalGridView.clipChildren = false
    }

    private fun setupData() {
        Timber.d("Setup data")
        mProductId = intent.getIntExtra(kProductId , 0)
        mActivePackage = intent.getBooleanExtra(kActivePackage,false)
        mPackageTier = intent.getStringExtra(kPackageTier)
        mMovieElementJson = intent.getStringExtra(TVPackageActivity.kMovieElementJson)

        // Only fills the list; nothing is drawn until a stream load started from onResume
        // succeeds.
        ProductElementCache.productElement?.let {
            mEpisodeList = it.episodes
        }
    }


    private fun renderEpisodeList () {

        if (mEpisodeList.isNullOrEmpty()) {
            Timber.d("episode list is null or empty")
            runOnUiThread {
                Toast.makeText(this,"Episode list is empty",Toast.LENGTH_SHORT).show()
            }
            return
        }

        mEpisodeList?.let {

            // Preselect the episode with the most recent watch progress
            var selectIndex = 0
            var maxTime : String? = null
            mEpisodeList?.let {
                for (i in it.indices) {
                    val episode = it[i]
                    episode.progress?.updated_at?.let { updatedAt ->
                        if (maxTime == null || updatedAt > maxTime!!) {
                            maxTime = updatedAt
                            selectIndex = i
                        }
                    }
                }
            }

            overrideSelectedIndex?.let {
                selectIndex = it
                overrideSelectedIndex = null
            }

            // The chosen index is passed to the row presenter, which is built again on every
            // render.
            val rowAdapter = ArrayObjectAdapter(CustomRowPresenter(selectIndex))

            if (mEpisodePresenterDelegate == null) {
                mEpisodePresenterDelegate = object : EpisodePosterPresenterDelegate {
                    override fun onFastTrackDialog(fastTrackText: String) {
                        AlertDialog.Builder(this@TVPlayerEpisodeListActivity)
                            .setTitle(getString(R.string.coming_soon))
                            .setMessage(fastTrackText)
                            .setPositiveButton(getString(R.string.OK)) { dialog, _ -> dialog.cancel() }
                            .show()
                    }
                }
            }

            val listPresenter = ArrayObjectAdapter(
                EpisodePosterPresenter(this, mEpisodePresenterDelegate,
                mProductId,mEpisodeListString,mActivePackage , mPackageTier,mMovieElementJson,
                    this.resources.getDimensionPixelSize(R.dimen.tv_episode_poster_card_width),
                    this.resources.getDimensionPixelSize(R.dimen.tv_episode_poster_card_height),)
            )
            // Items are added in list order, so each adapter position matches the list index that
            // selectIndex refers to.
            for (i in it.indices) {
                val episode = it[i]
                listPresenter.add(episode)
            }

            rowAdapter.add(ListRow(listPresenter))

            val adapter = ItemBridgeAdapter(rowAdapter)

            // Setting a new adapter rebuilds the whole row on each render.
            mVerticalGridView.adapter = adapter

        }
    }

    /**
     * Back, D-pad up and D-pad down all finish the screen, and then the event still goes on to
     * super. Other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        when (keyCode) {

            KeyEvent.KEYCODE_BACK -> {
                finish()
            }
            KeyEvent.KEYCODE_DPAD_UP -> {

                finish()
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun loadStream () {
        Timber.d("Loading stream for product id : " + mProductId)
        // Both outcomes come back through the method references onLoadStreamSuccess and
        // onLoadStreamFailed.
        MonoMaxAPI.getProductStreams(this, mProductId , ::onLoadStreamSuccess,::onLoadStreamFailed)
    }

    internal fun onLoadStreamSuccess(streamMeta: StreamMeta?) {
        // A null meta, or one with no stream episodes, shows error code 0 and leaves the grid
        // unchanged.
        if (null == streamMeta || null == streamMeta.episodes || streamMeta.episodes!!.isEmpty()) {
            showError(0)
            return
        }

        // Streams must be injected before serializing, so that the JSON given to the presenter
        // includes them.
        injectSeriesStream(streamMeta)
        val gson = Gson()
        mEpisodeListString = gson.toJson(mEpisodeList)
        renderEpisodeList()
        Timber.d("Stream meta : " + streamMeta)
    }

    internal fun onLoadStreamFailed(
        code: Int,
        message: String,
        errorData: ErrorData?
    ) {
        showError(code)
    }

    private fun showError( code: Int) {
        Toast.makeText(this,getString(R.string.general_load_failed) + ", code : " + code,Toast.LENGTH_SHORT).show()
    }

    private fun getProductDetail () {
        Timber.d("Getting product detail")
        MonoMaxAPI.getProductDetail(this,mProductId,
            ::onProductDetailSuccess,
            ::onProductDetailFailed)
    }

    internal fun onProductDetailFailed(message: String) {
        if (isFinishing || isDestroyed) return
        Timber.d("on Product detail Failed")
        Toast.makeText(this,R.string.general_load_failed,Toast.LENGTH_SHORT).show()
    }

    internal fun onProductDetailSuccess(
        productElement: ProductElement?,
        relatedList: List<ProductElement>?
    ) {
        Timber.d("On product detail success")
        // The toast does not stop the flow. A null or empty list is still stored and streams still
        // load; after that, injection returns early and rendering shows the empty-list toast.
        if (productElement?.episodes.isNullOrEmpty()) {
            Toast.makeText(this,R.string.general_load_failed,Toast.LENGTH_SHORT).show()
        }
        mEpisodeList = productElement?.episodes
        loadStream()
    }

    private fun injectSeriesStream( streamMeta : StreamMeta) {
        // Exits early when there is no list, so stream data is never attached to an absent list.
        mEpisodeList ?: run {
            Timber.d("episode list is null , aborting")
            return
        }

        mEpisodeList?.let {
            for (i in it.indices) {
                val episode = it[i]
                val episodeId = episode.id
                // Episodes with no id, or with no matching stream entry, keep whatever streams
                // they already had.
                if (null == episodeId) {
                    Timber.d("Invalid episode id , skipping")
                    continue
                }
                val streamData = getEpisodeStreamsForStreamId(episodeId, streamMeta)
                streamData?.let {
                    Timber.d("found stream data for episode id : " + episodeId)
                    episode.streams = it
                }

            }
        }
    }

    /**
     * Scans the stream episodes in order and returns the first match by id. It returns null when
     * the meta, its episode list or a match is missing. Because it is called once per episode, the
     * total work is episodes times stream episodes.
     */
    private fun getEpisodeStreamsForStreamId(episodeId : Int , streamMeta : StreamMeta?) : StreamData ? {
        streamMeta ?: run {
            Timber.d("stream meta is null , stream meta episodes is null")
            return null
        }

        streamMeta.episodes?.let { streamEpisodes ->
            for (i in streamEpisodes.indices) {
                val streamEpisode = streamEpisodes[i]
                if (episodeId == streamEpisode.id) {
                    return streamEpisode.streams
                }
            }

            Timber.d("stream not found for episode id : " + episodeId)
            return null
        }

        Timber.d("stream meta is null , stream meta episodes is null")
        return null
    }

    private fun showBuyEpisodeSuccessIfNeeded() {
        // The flag is cleared before the overlay is shown, so one purchase produces one overlay
        // even across later resumes.
        if (TVFastTrackBuySingleEpisodeActivity.shouldShowBuyEpisodeSuccess) {
            TVFastTrackBuySingleEpisodeActivity.shouldShowBuyEpisodeSuccess = false

            // The purchased episode number is formatted into the success string resource.
            val successText = getString(R.string.tv_fast_track_unlocked_episode , "${TVFastTrackBuySingleEpisodeActivity.episodeSuccessNumber}")

            val overlay = findViewById<LinearLayout>(R.id.tv_fast_track_buy_success_overlay_layout)
            overlay.findViewById<TextView>(R.id.tv_fast_track_buy_success_overlay_text_view).text = successText
            overlay.visibility = View.VISIBLE

            // Hides the overlay 6000 ms after it is posted.
            Handler().postDelayed({
                overlay.visibility = View.GONE
            },6000)
        }
    }

    private fun showBuyFastTrackUnlimitedSuccessIfNeeded() {
        if (TVFastTrackBuyUnlimitedActivity.shouldShowBuyUnlimitedSuccessBadge) {
            // Cleared right away, so the overlay appears once per unlimited purchase.
            TVFastTrackBuyUnlimitedActivity.shouldShowBuyUnlimitedSuccessBadge = false
            val overlay = findViewById<LinearLayout>(R.id.tv_fast_track_unlimited_buy_success_overlay_layout)
            overlay.visibility = View.VISIBLE

            Handler().postDelayed({
                overlay.visibility = View.GONE
            },6000)
        }
    }


}
