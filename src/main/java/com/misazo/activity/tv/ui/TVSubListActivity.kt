/*
 * Shows a Leanback list screen on TV in one of two modes, picked by intent flags: a single row of
 * episodes, or up to two rows of related products. onCreate binds the views first. setupData then
 * reads the banner URL, the product id and the mode, and parses the JSON list for that mode with
 * Gson. Finally one render method builds a row adapter and wraps it in an ItemBridgeAdapter for
 * the VerticalGridView. The episode JSON is read from the companion field episodeListJsonString
 * rather than from the intent, so a caller must set that field before starting this activity.
 * Picking an episode ends the activity and hands the episode id back as the result code.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.presenter.CustomRowPresenter
import com.misazo.activity.tv.presenter.EpisodePresenter
import com.misazo.activity.tv.presenter.EpisodePresenterDelegate
import com.misazo.activity.tv.presenter.RelatedProductCardPresenter
import com.misazo.data.eventtracker.Event2Tracker
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import timber.log.Timber

class TVSubListActivity : Activity() {

    lateinit var mTitleTextView: TextView
    lateinit var mVerticalGridView: VerticalGridView
    lateinit var mBannerImageView: ImageView

    var mProductId: Int = 0
    var mBannerUrl: String? = null
    var mRelatedList: List<ProductElement>? = null
    var mRelatedListString: String? = null

    var mCollectionName: String? = null
    var mCollectionList: List<ProductElement>? = null
    var mCollectionListString: String? = null

    var mEpisodeList: List<EpisodeElement>? = null
    var mEpisodeListString: String? = null

    /**
     * Stays null when neither mode flag is set, and onCreate then takes the related-list path.
     */
    var mMode: TVRelatedListActivityMode? = null

    // injection
    private val event2Tracker: Event2Tracker by inject()

    // episode presenter delegate
    var mEpisodePresenterDelegate: EpisodePresenterDelegate? = null

    // life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_sub_list)

        // setupUI must run first, because setupData loads the banner straight into
        // mBannerImageView, which is lateinit and would throw if it were not yet bound.
        setupUI()
        setupData()

        // Any mode other than the episode list, including a null mode, goes to renderRelatedList.
        // With no related JSON extra, that path only shows its empty-list toast.
        if (mMode == TVRelatedListActivityMode.ModeEpisodeList) {
            renderEpisodeList()
        } else {
            renderRelatedList()
        }
    }

    // UI
    private fun setupUI() {
        Timber.d("Setting up ui()")
        // Main UI
        mBannerImageView = findViewById(R.id.tv_sub_list_main_banner)
        mVerticalGridView = findViewById(R.id.tv_sub_list_vertical_grid_view)
        mTitleTextView = findViewById(R.id.tv_sub_list_title_text_view)

        // Setup grid view
        mVerticalGridView.setClipChildren(false)
    }

    private fun setupData() {
        Timber.d("Setup data")
        // A missing extra gives 0, and that 0 is later passed on to the presenter and the
        // fast-track screen.
        mProductId = intent.getIntExtra(kProductId, 0)
        // banner
        mBannerUrl = intent.getStringExtra(kBannerUrl)
        // If the URL is null or fails to load, the banner is filled with black.
        Glide.with(this)
            .load(mBannerUrl)
            .error(R.color.black)
            .into(mBannerImageView)
        Timber.d("banner url : " + mBannerUrl)

        // Get mode
        val mode_related = intent.getBooleanExtra(kModeRelatedList, false)
        val mode_episode = intent.getBooleanExtra(kModeEpisodeList, false)
        // When both flags are true, the episode mode wins because it is assigned last.
        if (mode_related) mMode = TVRelatedListActivityMode.ModeRelated
        if (mode_episode) mMode = TVRelatedListActivityMode.ModeEpisodeList
        Timber.d("banner url : " + mBannerUrl)

        // Episode mode
        if (mMode == TVRelatedListActivityMode.ModeEpisodeList) {
            // Taken from the companion field, not the intent. If it is null or empty, Gson returns
            // null, mEpisodeList stays null, and renderEpisodeList turns that into a toast.
            mEpisodeListString = episodeListJsonString
            Timber.d("episode list string : " + mEpisodeListString)
            mEpisodeList =
                Gson().fromJson(mEpisodeListString, Array<EpisodeElement>::class.java)?.asList()
            Timber.d("episode list : ${mEpisodeList}")
        }
        // Related List mode
        else if (mMode == TVRelatedListActivityMode.ModeRelated) {
            // Get related list
            mRelatedListString = intent.getStringExtra(kRelatedListJsonString)
            // Each list arrives as a JSON array string extra. A missing extra parses to null
            // rather than to an empty list, and the safe call keeps it null.
            mRelatedList =
                Gson().fromJson(mRelatedListString, Array<ProductElement>::class.java)?.asList()

            // Get collection list string
            mCollectionListString = intent.getStringExtra(kCollectionListJsonString)
            Timber.d("collection string : ${mCollectionListString}")
            mCollectionList =
                Gson().fromJson(mCollectionListString, Array<ProductElement>::class.java)?.asList()

            Timber.d("Related list : ${mRelatedList}")
            Timber.d("Collection List : ${mCollectionList}")

            // Collection name
            mCollectionName = intent.getStringExtra(kCollectionName)
        }
    }

    /**
     * Builds one row holding every episode, after finding which one was played most recently so
     * that its index can be given to CustomRowPresenter.
     */
    private fun renderEpisodeList() {
        // Validate
        if (mEpisodeList == null || mEpisodeList!!.size == 0) {
            Timber.d("episode list is null or empty")
            runOnUiThread {
                Toast.makeText(this, "Episode list is empty", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Get the latest played episode
        var latestUpdatedEpisode = 0
        run {
            var mostRecentUpdateDateString: String? = null
            for ((index, episode) in mEpisodeList!!.withIndex()) {
                if (episode.progress?.updated_at == null) continue
                // Timestamps are compared as plain strings, so the largest string wins, and the
                // strict > 0 keeps the earlier index on a tie. Example: with updated_at values
                // null, "b", "a" at indexes 0 to 2, index 0 is skipped, index 1 sets the best to
                // "b", and index 2 loses, giving 1.
                if (mostRecentUpdateDateString == null ||
                    episode.progress?.updated_at!!.compareTo(mostRecentUpdateDateString!!) > 0
                ) {
                    mostRecentUpdateDateString = episode.progress?.updated_at!!
                    latestUpdatedEpisode = index
                }
            }
        }

        mTitleTextView.setText(R.string.tv_detail_episode_list)

        // Row presenter given the index of the latest played episode
        val rowPresenter = CustomRowPresenter(latestUpdatedEpisode)
        val rowsAdapter = ArrayObjectAdapter(rowPresenter)

        // Episode presenter delegate
        if (mEpisodePresenterDelegate == null) {
            mEpisodePresenterDelegate = object : EpisodePresenterDelegate {
                override fun onEpisodeSelect(episodeElement: EpisodeElement) {
                    Timber.d("episode select : " + episodeElement)
                    if (episodeElement.id != null) {
                        Timber.d("Returning episode id : " + episodeElement + ".id")
                        // The id goes back as the result code rather than as intent data, so the
                        // caller has to read it from resultCode.
                        setResult(episodeElement.id.toInt())
                        finish()
                    } else {
                        Timber.d("Episode id is null")
                        Toast.makeText(
                            this@TVSubListActivity,
                            "Can't play this episode , id is null",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFastTrackEpisodeSelect(episodeElement: EpisodeElement) {
                    Timber.d("on fast track episode select : , product id : ${mProductId}")
                    val intent =
                        Intent(this@TVSubListActivity, TVFastTrackQRActivity::class.java)
                    // Sends the product id as a string under the kEpisodeID key, and this activity
                    // stays open underneath the new one.
                    intent.putExtra("kEpisodeID", mProductId.toString())
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }

        // Receives the raw episode JSON string as well as the parsed list that fills the row
        // below.
        val presenter = EpisodePresenter(
            this,
            mEpisodePresenterDelegate,
            mProductId,
            mEpisodeListString,
            resources.getDimensionPixelSize(R.dimen.tv_episode_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_episode_card_height)
        )

        val listRowAdapter = ArrayObjectAdapter(presenter)
        for (episode in mEpisodeList!!) {
            listRowAdapter.add(episode)
        }

        // A single row with id 0, whose header repeats the screen title.
        rowsAdapter.add(
            ListRow(
                0L,
                HeaderItem(getString(R.string.tv_detail_episode_list)),
                listRowAdapter

            )
        )
        val finalAdapter = ItemBridgeAdapter(rowsAdapter)
        mVerticalGridView.adapter = finalAdapter
    }

    /**
     * Adds a collection row only when the collection list has items, then always adds a related
     * row, each with its own card presenter and adapter.
     */
    private fun renderRelatedList() {
        Timber.d("render related list")

        // Validate
        if (mRelatedList == null || mRelatedList!!.size == 0) {
            Timber.d("related is null or empty")
            runOnUiThread {
                Toast.makeText(this, "Related list is empty", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Title
        mTitleTextView.setText(R.string.tv_detail_related_list)

        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())

        // Collection row
        var presenter = RelatedProductCardPresenter(
            this,
            event2Tracker,
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_height))
            var listRowAdapter = ArrayObjectAdapter(presenter)
            // The collection row is added only when it has items. The related row below is always
            // added.
            if (mCollectionList == null || mCollectionList!!.isEmpty()) {
                Timber.d("Collection is empty , skipping ")
            } else {
                mCollectionList?.forEach { product ->
                    listRowAdapter.add(product)
                }
                // The header is the localized collections label followed by a space and the
                // collection name.
                val title = getString(R.string.collections) + " ${mCollectionName}"
                rowsAdapter.add(ListRow(0L, HeaderItem(title), listRowAdapter))
            }

            // Related list row
            presenter = RelatedProductCardPresenter(
                this,
                event2Tracker,
                resources.getDimensionPixelSize(R.dimen.tv_poster_card_width),
                resources.getDimensionPixelSize(R.dimen.tv_poster_card_height))
            listRowAdapter = ArrayObjectAdapter(presenter)
            mRelatedList?.forEach { product ->
                Timber.d("current product : " + product)
                listRowAdapter.add(product)
            }
            // Row id 1 keeps this row distinct from the collection row's id 0. Without a
            // collection, it is the only row.
            rowsAdapter.add(ListRow(1L, HeaderItem(getString(R.string.tv_detail_related_list)), listRowAdapter))

        val finalAdapter = ItemBridgeAdapter(rowsAdapter)
        Timber.d("setting adapter")
        mVerticalGridView.adapter = finalAdapter
    }

    companion object {
        val TAG: String = TVSubListActivity::class.java.simpleName
        var kModeRelatedList = "kTVRelatedModeRelatedList"
        var kModeEpisodeList = "kTVRelatedModeEpisodeList"

        var kRelatedListJsonString = "kRelatedListJsonString"
        /**
         * Carries the episode JSON into the activity instead of an intent extra. It is shared by
         * every instance and is not cleared here, so a later launch reuses the last value unless a
         * caller sets it again.
         */
        var episodeListJsonString: String? = null

        var kCollectionListJsonString = "kCollectionListJsonString"

        const val REQUEST_CODE = 44444
        var kBannerUrl = "EpisodeListBannerUrlKey"
        var kProductId = "kProductId"
        var kCollectionName = "kCollectionName"
    }
}
