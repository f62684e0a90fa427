package com.misazo.activity.mobile.ui.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.Related2Data
import com.misazo.activity.api.model.Related2Element
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapter
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterMode
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapter
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.customui.TrailerVideoPlayerRecyclerView
import com.misazo.activity.util.ProductDetailUtils
import com.misazo.activity.util.Utils
import com.misazo.ui.xml.ErrorAlertDialog
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(), MBPosterGridAdapterDelegate,
    MBEpisodeListAdapterDelegate, GMSIAPConsumableHandlerDelegate,
    ErrorAlertDialog.OnErrorDialogListener {

    companion object {
        /**
         * Held in the companion, so the flag is shared by every instance of this activity rather
         * than reset per screen.
         */
        private var isStarterTier = false
    }

    private var isStreamReady = false
    private lateinit var mBuyPackageButton: Button
    private lateinit var mEpisodeListButton: Button
    private lateinit var mEpisodeListRecyclerView: RecyclerView
    private lateinit var mEpisodeListView: View
    private var mProductElement: ProductElement? = null
    private var mProductID = 0
    private lateinit var mRelatedRecyclerView: RecyclerView
    private lateinit var mRelatedTextView: TextView
    private lateinit var mSequelsRecyclerView: RecyclerView
    private lateinit var mSequelsTextView: TextView
    private var mStreamMeta: StreamMeta? = null
    private lateinit var mTrailerListButton: Button
    private lateinit var mTrailerListRecyclerView: TrailerVideoPlayerRecyclerView
    private lateinit var mTrailerListView: View

    override fun onEpisodeSelect(episodeElement: EpisodeElement) {
        if (isStreamReady) {
            // A null episode id is looked up as 0. The skippable end for that episode decides
            // whether its saved progress counts as finished.
            val end = ProductDetailUtils.getEndSkippableForEpisodeId(episodeElement.id ?: 0, mStreamMeta)
            // Unfinished progress opens the player with true (resume); no progress, or progress
            // past the end marker, opens it with false.
            if (episodeElement.progress != null && !ProductDetailUtils.isEnded(episodeElement.progress, end)) {
                openPlayer(true, episodeElement)
            } else {
                openPlayer(false, episodeElement)
            }
        } else {
            // Stream not ready: a logged-in user sees the buy-package prompt only while the buy
            // button is visible; otherwise a short "cannot play" toast is shown.
            if (Config.instanceRef.isLogIn()) {
                if (mBuyPackageButton.visibility == View.VISIBLE) {
                    showNormalNeedPackage()
                } else {
                    Toast.makeText(this, R.string.tv_player_error_cannot_play_this, Toast.LENGTH_SHORT).show()
                }
            } else {
                showNeedLoginDialog()
            }
        }
    }

    override fun showEpisodeNotAvailableYet(episodeElement: EpisodeElement) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
        // A missing availability start is passed as an empty string to the date formatter.
        builder.setMessage(getString(R.string.fast_track_normal_available_at) + "\n" + Utils.formatExpireDate(episodeElement.availability?.start
                ?: ""))
        builder.setTitle(getString(R.string.fast_track_coming_soon))
        // The OK button only dismisses the dialog.
        builder.setNegativeButton(R.string.OK) { dialog, which -> }

        val dialog = builder.create()
        dialog.show()
    }

    override fun upgradePackage(isLogin: Boolean) {
        if (isLogin) {
            // When the buy button is visible the user has no package yet, so the buy prompt is
            // shown instead of the upgrade prompt.
            if (mBuyPackageButton.visibility == View.VISIBLE) {
                showNormalNeedPackage()
            } else {
                showUpgradePackage()
            }
        } else {
            showNeedLoginDialog()
        }
    }

    private val isSeries: Boolean
        private get() = mProductElement?.kind.equals("series", ignoreCase = true)

    private fun bindSeriesEpisodes() {
        // Fast track starts from the product's configured episode. It is cleared for guests, and
        // for logged-in users only when allow_fasttrack is explicitly false; a null flag keeps it.
        var fastTrackEpisode: Int? = mProductElement?.watch_permission?.fasttrack?.start_ep
        if (Config.instanceRef.isLogIn()) {
            val allowFastTrack = mProductElement?.allow_fasttrack
            if (allowFastTrack != null && !allowFastTrack)
                fastTrackEpisode = null
        } else {
            fastTrackEpisode = null
        }

        // Without an episode list the episode/trailer tabs are hidden entirely instead of showing
        // an empty list.
        if (mProductElement?.episodes != null) {
            mEpisodeListRecyclerView.adapter = MBEpisodeListAdapter(
                    mProductElement!!.episodes!!,
                    this,
                    MBEpisodeListAdapterMode.Vertical,
                    0,
                    fastTrackEpisode,
                    isStarterTier(),
                    lockedEpisodeIndex())
            // The player's episode picker gets the raw fast-track start episode, not the value
            // filtered by login and allow_fasttrack above.
            MBPlayerEpisodeSelectActivity.setFastTrackStartEpisode(mProductElement?.watch_permission?.fasttrack?.start_ep)
        } else {
            hideSeriesMode()
        }
    }

    private fun hideSeriesMode() {
        mEpisodeListButton.visibility = View.GONE
        mTrailerListButton.visibility = View.GONE
        mEpisodeListView.visibility = View.GONE
        mTrailerListView.visibility = View.GONE
        mEpisodeListRecyclerView.visibility = View.GONE
        mTrailerListRecyclerView.visibility = View.GONE
    }

    private fun showSeriesMode() {
        mEpisodeListButton.visibility = View.VISIBLE
        mTrailerListButton.visibility = View.VISIBLE
        mEpisodeListView.visibility = View.VISIBLE
        // Series mode opens on the episode tab; the trailer view and list start hidden until
        // showTrailerMode swaps them.
        mTrailerListView.visibility = View.GONE
        mEpisodeListRecyclerView.visibility = View.VISIBLE
        mTrailerListRecyclerView.visibility = View.GONE
    }

    private fun showTrailerMode() {
        // Only the content panes are swapped here; both tab buttons keep their visibility.
        mEpisodeListView.visibility = View.GONE
        mTrailerListView.visibility = View.VISIBLE
        mTrailerListRecyclerView.visibility = View.VISIBLE
        mEpisodeListRecyclerView.visibility = View.GONE
    }


    private fun loadRelatedList() {
        Timber.d("Loading related list ")
        MonoMaxAPI.getProductRelated2(this, mProductID,
                ::onLoadRelatedSuccess,
                ::onLoadRelatedFailed)
    }

    internal fun onLoadRelatedSuccess(response: Related2Data?) {
        // The related request is asynchronous; a result arriving after the activity is finishing
        // or destroyed is dropped, so no views are touched.
        if (isDestroyed || isFinishing) return
        if (response == null) {
            Toast.makeText(this, "Empty related list", Toast.LENGTH_SHORT).show()
            return
        }

        val related = response.related
        val sequels = response.sequels
        bindRelated(related)
        bindSequels(sequels)
    }

    private fun bindRelated(related: Related2Element?) {
        // A null or empty item list hides both the header and the grid, so no empty section is
        // left on screen.
        if (related == null || related.items == null || related.items.isNullOrEmpty()) {
            Timber.d("related is null or empty")
            mRelatedTextView.visibility = View.GONE
            mRelatedRecyclerView.visibility = View.GONE
            return
        } else {
            mRelatedRecyclerView.visibility = View.VISIBLE
            mRelatedTextView.visibility = View.VISIBLE
        }

        mRelatedRecyclerView.adapter = MBPosterGridAdapter(
                ArrayList(related.items.map { MoviePosterElement(it.poster ?: "", it.id ?: 0, null, 0, "") }),
                this
        )
    }

    private fun bindSequels(related: Related2Element?) {
        // Same hide rule as the related section, applied to the sequels header and grid.
        if (related == null || related.items == null || related.items.isNullOrEmpty()) {
            Timber.d("related is null or empty")
            mSequelsTextView.visibility = View.GONE
            mSequelsRecyclerView.visibility = View.GONE
            return
        } else {
            mSequelsRecyclerView.visibility = View.VISIBLE
            mSequelsTextView.visibility = View.VISIBLE
        }
        // The header is the localized "collections" label, a space, then the section title, e.g.
        // "<collections> Part Series"; a null title is appended as "null".
        mSequelsTextView.text = getString(R.string.collections) + " " + related.title

        mSequelsRecyclerView.adapter = MBPosterGridAdapter(
                ArrayList(related.items.map { MoviePosterElement(it.poster ?: "", it.id ?: 0, null, 0, "") }), this
        )
    }

    /**
     * A failure only logs; the related and sequel sections keep whatever visibility they already
     * had.
     */
    internal fun onLoadRelatedFailed(code: Int, message: String?) {
        Timber.d("on load related failed, code :$code,message : $message ")
    }

}
