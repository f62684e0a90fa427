package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode
import com.misazo.activity.mobile.ui.customui.TrailerVideoPlayerRecyclerView
import com.misazo.activity.util.ItemOffsetDecoration
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(), MBPosterGridAdapterDelegate, MBEpisodeListAdapterDelegate, GMSIAPConsumableHandlerDelegate, ErrorAlertDialog.OnErrorDialogListener {

    private var mProductElement: ProductElement? = null
    private lateinit var mToolbar: Toolbar
    private lateinit var mProgressView: LinearLayout
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mContentPanel: LinearLayout
    private lateinit var mPlayButton: Button
    private lateinit var mUpgradeButton: Button
    private lateinit var mNextProgramButton: Button
    private lateinit var mLoginButton: Button
    private lateinit var mBuyPackageButton: Button
    private lateinit var mStarterUpgradeBox: LinearLayout

    private lateinit var mTrailerContainer: AspectRatioFrameLayout
    private lateinit var mTrailerPlayerView: PlayerView
    private lateinit var mPosterImageView: ImageView
    private lateinit var mProductNameTextView: TextView
    private lateinit var mProductDescriptionTextView: TextView
    private lateinit var mDirectorTextView: TextView
    private lateinit var mActorTextView: TextView
    private lateinit var mRelatedTextView: TextView
    private lateinit var mRelatedRecyclerView: RecyclerView
    private lateinit var mSequelsTextView: TextView
    private lateinit var mSequelsRecyclerView: RecyclerView

    private lateinit var mEpisodeListButton: Button
    private lateinit var mTrailerListButton: Button
    private lateinit var mEpisodeListView: View
    private lateinit var mTrailerListView: View
    private lateinit var mEpisodeListRecyclerView: RecyclerView
    private lateinit var mTrailerListRecyclerView: TrailerVideoPlayerRecyclerView

    private lateinit var mMetaTextView: TextView
    private lateinit var mGeneralTextView: TextView
    private lateinit var mYearTextView: TextView
    private lateinit var mGenreTextView: TextView

    private lateinit var mEpisodeTotalTextView: TextView
    private lateinit var mEpisodeUpdateTextView: TextView
    private lateinit var mEpisodeCountTextView: TextView
    private lateinit var mTop10TextView: TextView

    private lateinit var mFastTrackLayout: LinearLayout
    private lateinit var mFastTrackInfoButton: ImageView
    private lateinit var mFastTrackScheduleButton: View
    private lateinit var mFastTrackMemberEpTextView: TextView
    private lateinit var mFastTrackEpTextView: TextView

    private lateinit var mWatchProgressPanel: LinearLayout
    private lateinit var mWatchProgressView: ProgressBar
    private lateinit var mWatchProgressTextView: TextView

    private lateinit var mFavoriteIconImageView: ImageView
    private lateinit var mFavoriteButton: LinearLayout
    private lateinit var mShareButton: LinearLayout
    private lateinit var mMediaRouteButton: MediaRouteButton

    /**
     * Binds every lateinit view and wires its listeners; any member listed above that is read
     * before this runs throws UninitializedPropertyAccessException, so it has to finish before the
     * product is bound to the layout.
     */
    private fun initView() {
        this.mToolbar = this.findViewById(R.id.mb_product_detail_tool_bar)
        // The toolbar must be installed as the support action bar first, otherwise
        // supportActionBar stays null and the title and up-arrow calls below silently do nothing.
        this.setSupportActionBar(this.mToolbar)
        // An empty title keeps the application label from showing over the detail header.
        this.supportActionBar?.title = ""
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.mProgressView = this.findViewById(R.id.progressView)

        // Swipe refresh layout
        this.mSwipeRefreshLayout = this.findViewById(R.id.mb_product_detail_swipe_refresh_layout)
        // Pull-to-refresh reloads everything through loadAll rather than just the visible section,
        // so a refresh also re-fetches the lists below.
        this.mSwipeRefreshLayout.setOnRefreshListener { this.loadAll() }

        // Content panel
        this.mContentPanel = this.findViewById(R.id.mb_product_detail_content_panel)
        // INVISIBLE instead of GONE keeps the panel's space in the layout while nothing is loaded
        // yet, so the screen does not jump when content arrives.
        this.mContentPanel.visibility = View.INVISIBLE
        // Play button
        this.mPlayButton = this.findViewById(R.id.mb_product_detail_play_button)
        // Hidden until the product's state decides which action applies; the buy-package and login
        // buttons start hidden in the same way.
        this.mPlayButton.visibility = View.GONE
        // Clearing the transformation method stops the button theme from upper-casing the label,
        // so it shows the text exactly as supplied; the same holds for the buy-package and login
        // buttons.
        this.mPlayButton.transformationMethod = null
        // Upgrade button
        this.mUpgradeButton = this.findViewById(R.id.mb_product_detail_upgrade_button)
        // NextProgram button
        this.mNextProgramButton = this.findViewById(R.id.mb_product_detail_next_program_button)
        this.mNextProgramButton.setOnClickListener {
            // Only a "coming soon" toast so far; the button opens nothing.
            Toast.makeText(this@MBProductDetailActivity, R.string.coming_soon, Toast.LENGTH_SHORT).show()
        }
        // Buy package button
        this.mBuyPackageButton = this.findViewById(R.id.mb_product_detail_buy_package_button)
        this.mBuyPackageButton.setOnClickListener {
            val intent = Intent(this, MBBuyPackageListActivity::class.java)
            this.startActivity(intent)
            SystemUtils.overrideTransition(
                this, R.anim.slide_in_enter, R.anim.scale_down
            )
        }
        this.mBuyPackageButton.visibility = View.GONE
        this.mBuyPackageButton.transformationMethod = null
        // Login button
        this.mLoginButton = this.findViewById(R.id.mb_product_detail_login_button)
        this.mLoginButton.setOnClickListener {
            val intent = Intent(this, MBAuthActivity::class.java)
            // The mode is passed as the enum ordinal, an Int, so reordering MBAuthActivityMode
            // entries changes which mode the auth screen receives.
            intent.putExtra("MBAuthActivityMode", MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
            this.startActivity(intent)
            SystemUtils.overrideTransition(
                this, R.anim.slide_in_enter, R.anim.scale_down
            )
        }
        this.mLoginButton.visibility = View.GONE
        this.mLoginButton.transformationMethod = null

        // Trailer
        this.mTrailerContainer =
            this.findViewById(R.id.mb_product_detail_trailer_container)
        // Fixes the trailer area to 16:9 (1920 / 1080 ≈ 1.778), so for example a 360 dp wide
        // container is 202.5 dp tall whatever the video's own size.
        this.mTrailerContainer.setAspectRatio(1920f / 1080f)
        this.mTrailerPlayerView = this.findViewById(R.id.mb_product_detail_trailer_view)
        this.mPosterImageView = this.findViewById(R.id.mb_product_detail_poster_image_view)
        this.mProductNameTextView = this.findViewById(R.id.mb_product_detail_product_name_text_view)
        this.mProductDescriptionTextView =
            this.findViewById(R.id.mb_product_detail_description_text_view)
        this.mDirectorTextView = this.findViewById(R.id.mb_product_detail_director_text_view)
        // Director and actor text both lead to the same handler, so either tap opens the same
        // page.
        this.mDirectorTextView.setOnClickListener { this.onActorDirectorButtonPressed() }
        this.mActorTextView = this.findViewById(R.id.mb_product_detail_actor_text_view)
        this.mActorTextView.setOnClickListener { this.onActorDirectorButtonPressed() }
        this.mRelatedTextView = this.findViewById(R.id.mb_product_detail_related_text_view)
        this.mRelatedRecyclerView =
            this.findViewById(R.id.mb_product_detail_related_recycler_view)
        // Related titles scroll sideways in a single row; the sequels row uses the same layout
        // manager and spacing.
        this.mRelatedRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        this.mRelatedRecyclerView.addItemDecoration(
            ItemOffsetDecoration(
                this,
                R.dimen.margin_padding_size_small
            )
        )
        this.mSequelsTextView = this.findViewById(R.id.mb_product_detail_sequels_text_view)
        this.mSequelsRecyclerView =
            this.findViewById(R.id.mb_product_detail_sequels_recycler_view)
        this.mSequelsRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        this.mSequelsRecyclerView.addItemDecoration(
            ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
        )
        this.mEpisodeListButton = this.findViewById(R.id.mb_product_detail_episode_list_button)
        this.mTrailerListButton = this.findViewById(R.id.mb_product_detail_trailer_list_button)
        this.mEpisodeListView = this.findViewById(R.id.mb_product_detail_episode_list_view)
        this.mTrailerListView = this.findViewById(R.id.mb_product_detail_trailer_list_view)
        this.mEpisodeListRecyclerView =
            this.findViewById(R.id.mb_product_detail_episode_recycler_view)
        // Episodes and trailers are vertical lists, unlike the horizontal related and sequel rows,
        // and share the same small item spacing.
        this.mEpisodeListRecyclerView.layoutManager = LinearLayoutManager(this)
        this.mEpisodeListRecyclerView.addItemDecoration(
            ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
        )
        this.mTrailerListRecyclerView =
            this.findViewById(R.id.mb_product_detail_trailer_recycler_view)
        this.mTrailerListRecyclerView.layoutManager = LinearLayoutManager(this)
        this.mTrailerListRecyclerView.addItemDecoration(
            ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
        )
        // These two buttons switch between the episode list and the trailer list shown beneath
        // them.
        this.mEpisodeListButton.setOnClickListener { this.onEpisodeButtonPressed() }
        this.mTrailerListButton.setOnClickListener { this.onTrailerButtonPressed() }
        // Detail
        this.mMetaTextView = this.findViewById(R.id.mb_product_detail_meta_text_view)
        this.mGeneralTextView = this.findViewById(R.id.mb_product_detail_general_text_view)
        this.mYearTextView = this.findViewById(R.id.mb_product_detail_year_text_view)
        this.mGenreTextView = this.findViewById(R.id.mb_product_detail_genre_text_view)
        this.mEpisodeTotalTextView =
            this.findViewById(R.id.mb_product_detail_episode_total_text_view)
        this.mEpisodeCountTextView =
            this.findViewById(R.id.mb_product_detail_episode_count_text_view)
        this.mEpisodeUpdateTextView =
            this.findViewById(R.id.mb_product_detail_episode_updated_on_text_view)
        this.mTop10TextView = this.findViewById(R.id.mb_product_detail_top10_text_view)
        this.mFastTrackLayout = this.findViewById(R.id.mb_product_detail_fast_track_info_layout)
        this.mFastTrackInfoButton =
            this.findViewById(R.id.mb_product_detail_fast_track_info_button)
        this.mFastTrackInfoButton.setOnClickListener { this.openFastTrackInfoPage() }
        this.mFastTrackScheduleButton =
            this.findViewById(R.id.mb_product_detail_fast_track_schedule_button)
        this.mFastTrackScheduleButton.setOnClickListener {
            // onair_schedule is read when the tap happens, not when the listener is set, so it
            // reflects the product loaded at that moment and is null if no product has loaded yet.
            Timber.d("Open fast track schedule url : ${this.mProductElement?.onair_schedule}")
            val intent = Intent(this, MBWebViewActivity::class.java)
            // With no product loaded the extra is put as a null String, and MBWebViewActivity
            // receives no usable URL.
            intent.putExtra(MBWebViewActivity.kUrl, this.mProductElement?.onair_schedule)
            this.startActivity(intent)
            SystemUtils.overrideTransition(
                this, R.anim.slide_in_enter, R.anim.scale_down
            )
        }
        this.mFastTrackMemberEpTextView =
            this.findViewById(R.id.mb_product_detail_fast_track_member_ep_text_view)
        this.mFastTrackEpTextView =
            this.findViewById(R.id.mb_product_detail_fast_track_ep_text_view)
        // Progress bar
        this.mWatchProgressPanel = this.findViewById(R.id.mb_product_detail_progress_panel)
        this.mWatchProgressView = this.findViewById(R.id.mb_product_detail_progress_bar)
        this.mWatchProgressTextView =
            this.findViewById(R.id.mb_product_detail_remaining_text_view)
        // Favorite button
        this.mFavoriteButton = this.findViewById(R.id.mb_product_detail_favorite_button)
        this.mFavoriteButton.setOnClickListener {
            this.onFavoriteButtonPressed()
        }
        this.mFavoriteIconImageView =
            this.findViewById(R.id.mb_product_detail_favorite_icon_image_view)
        // Share button
        this.mShareButton = this.findViewById(R.id.mb_product_detail_share_button)
        this.mShareButton.setOnClickListener {
            this.onShareButtonPressed()
        }
        // CastButton
        this.mMediaRouteButton =
            this.findViewById(R.id.mb_product_detail_media_route_button)

        //starter box
        this.mStarterUpgradeBox =
            this.findViewById(R.id.layout_mb_detail_starter_hint_layout)
    }

}
