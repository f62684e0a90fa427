/*
 * Lets the user pick an episode of one product from a horizontal list and returns the choice to
 * the calling screen as an activity result. The caller passes the product ID and the current
 * episode ID as intent extras, which initData reads before initView builds the views. Each
 * onResume fetches the product detail through MonoMaxAPI, and the success callback builds the
 * adapter and smooth-scrolls to the current episode. The adapter then calls back through the
 * delegate methods, which end the screen with an extra that names the chosen episode, or that
 * marks a fast track buy or an episode that cannot be bought.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapter
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterMode
import com.misazo.activity.util.ItemOffsetDecoration
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class MBPlayerEpisodeSelectActivity : AppCompatActivity(), MBEpisodeListAdapterDelegate {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mBackButton: ImageButton
    private lateinit var mProgressView: LinearLayout
    private var mProductID = 0
    private var mCurrentEpisodeID = 0
    /**
     * Set only when the current episode ID is found in the loaded list, so with no match it keeps
     * its earlier value, 0 on the first load, and the list scrolls to the first item.
     */
    private var mCurrentEpisodeIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_player_episode_select)
        this.initData()
        this.initView()
    }

    private fun initData() {
        // A missing extra reads as 0 for both IDs, which MonoMaxAPI then receives as the product
        // ID.
        mCurrentEpisodeID = this.getIntent().getIntExtra(kCurrentEpisodeID, 0)
        mProductID = this.getIntent().getIntExtra(kProductID, 0)
    }

    private fun initView() {
        mBackButton = findViewById(R.id.mb_player_episode_select_back_button)
        // Back ends the screen with RESULT_CANCELED and no extras, so the caller keeps the episode
        // it already had.
        mBackButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        mRecyclerView = findViewById(R.id.mb_player_episode_select_recycler_view)
        mRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        mRecyclerView.addItemDecoration(
            ItemOffsetDecoration(
                this,
                R.dimen.margin_padding_size_small
            )
        );
        mProgressView = findViewById(R.id.progressView)
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        ViewUtil.setFullScreenForActivity(this)
        // Runs on every resume, so coming back to this screen fetches the list again and replaces
        // the adapter.
        this.loadEpisode()
    }

    private fun loadEpisode() {
        Timber.d("Loading product detail")
        this.showLoading()
        MonoMaxAPI.getProductDetail(
            this,
            mProductID, { productElement, relatedList ->
                this.onLoadEpisodeSuccess(
                    productElement,
                    relatedList
                )
            }, { message: String -> this.onLoadEpisodeFailed(message) })
    }

    fun onLoadEpisodeSuccess(productElement: ProductElement?, relatedList: List<ProductElement>?) {
        // The API callback can arrive after the screen is closing, so views are left untouched
        // then.
        if (this.isDestroyed || this.isFinishing) {
            return
        }
        Timber.d("product detail loaded ")
        this.hideLoading()
        if (productElement?.episodes != null) {
            // find index of current played episode
            var i = 0
            for (element in productElement.episodes!!) {
                if (element.id == mCurrentEpisodeID) {
                    mCurrentEpisodeIndex = i
                    break
                }
                i += 1
            }

            // fastTrackStartEpisode is a shared companion value, so it must be set before this
            // load to affect the adapter.
            mRecyclerView.adapter = MBEpisodeListAdapter(
                productElement.episodes,
                this,
                MBEpisodeListAdapterMode.Horizontal,
                mCurrentEpisodeID,
                fastTrackStartEpisode
            )
            // SNAP_TO_START puts the current episode at the left edge of the list rather than only
            // scrolling it into view.
            var smoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(this@MBPlayerEpisodeSelectActivity) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }

                    override fun getHorizontalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
            smoothScroller.targetPosition = mCurrentEpisodeIndex
            mRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    fun onLoadEpisodeFailed(message: String?) {
        if (this.isDestroyed || this.isFinishing) {
            return
        }
        Timber.d("product detail load failed ")
        this.hideLoading()
        Toast.makeText(this, R.string.product_detail_load_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onEpisodeSelect(episodeElement: EpisodeElement) {
        Timber.d("on episode select : " + episodeElement)
        // Choosing the episode already playing finishes without setResult, so the caller gets the
        // default RESULT_CANCELED.
        if (episodeElement.id != mCurrentEpisodeID) {
            // if it is available
            if (episodeElement.availability?.status != false) {
                Timber.d("On episode select id : " + episodeElement + ".id");
                val intent = Intent()
                intent.putExtra(kSelectedEpisodeID, episodeElement.id)
                // The saved progress's second value becomes the playback position, with 0 when the
                // episode has no progress.
                episodeElement.progress?.let { progress ->
                    intent.putExtra(kPlaybackPosition, progress.second)
                } ?: run {
                    intent.putExtra(kPlaybackPosition, 0)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                Timber.d("Episode not available")
                // The toast text is the "coming" string followed by the episode's availability
                // start date as formatted by Utils.formatExpireDate.
                val message =
                    this.getString(R.string.coming) + " ${Utils.formatExpireDate(episodeElement.availability?.start ?: "")}"
                runOnUiThread {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }

        } else {
            finish()
        }
    }

    override fun showEpisodeNotAvailableYet(episodeElement: EpisodeElement) {

    }

    override fun buyEpisode(episodeElement: EpisodeElement) {
        Timber.d("fast track buy episode id  : " + episodeElement.id)
        val intent = Intent()
        // Returns RESULT_OK like a normal selection, so the caller must check which extra is
        // present to tell a fast track buy apart from a chosen episode.
        intent.putExtra(kFasttrackBuyEpisodeId, episodeElement.id)
        setResult(Activity.RESULT_OK, intent);
        finish()
    }

    override fun showFastTrackNotAvailableForEpisode(episodeElement: EpisodeElement) {
        Timber.d("fast track cannot buy episode id : " + episodeElement.id)
        val intent = Intent()
        // Also RESULT_OK, told apart from the other results only by this extra's key.
        intent.putExtra(kFasttrackCannotBuyEpisodeId, episodeElement.id)
        setResult(Activity.RESULT_OK, intent);
        finish()
    }

    override fun upgradePackage(isLogin: Boolean) {

    }

    /**
     * Extra keys shared with the calling screen, which uses them both to start this screen and to
     * read its result.
     */
    companion object {
        const val kPlaybackPosition = "kPlaybackPosition"
        const val kProductID = "kProductID"
        const val kCurrentEpisodeID = "kCurrentEpisodeID"
        const val kSelectedEpisodeID = "kSelectedEpisodeID"
        const val kFasttrackBuyEpisodeId = "kFasttrackBuyEpisodeId"
        const val kFasttrackCannotBuyEpisodeId = "kFasttrackCannotBuyEpisodeId"
        val TAG = "MBPlayerEpisodeSelectActivity"
        var fastTrackStartEpisode: Int? = null
    }
}
