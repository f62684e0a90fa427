/*
 * Shows a TV detail screen for one product: the product arrives as JSON in the companion's
 * productJsonString, set before launch, and the banner URL arrives as an intent extra. onCreate
 * binds the views first, then parses the JSON and fills the title, type, year and length text,
 * using series or movie wording depending on the product's kind. Four buttons (actors, directors,
 * genres, tags) rebuild the vertical grid when they gain focus, and clicking one moves focus into
 * the grid. D-pad left from the grid sends focus back to the actor button.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.presenter.PeopleItemPresenter
import com.misazo.activity.util.Utils
import com.google.gson.Gson
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

class TVProductDetailPeopleActivity : Activity() {
    var mProductElement: ProductElement? = null
    var mProductString: String? = null
    var mBannerUrl: String? = null
    lateinit var mActorButton:Button
    lateinit var mDirectorButton:Button
    lateinit var mGenreButton:Button
    lateinit var mTagsButton:Button
    lateinit var mPeopleTitleTextView:TextView
    lateinit var mVerticalGridView:VerticalGridView
    lateinit var mBannerImageView: ImageView
    lateinit var titleTextView:TextView
    lateinit var typeTextView:TextView
    lateinit var yearTextView:TextView
    lateinit var lengthTextView:TextView


    companion object{
        val TAG = TVSubListActivity::class.java.simpleName
        const val REQUEST_CODE = 44444
        /**
         * Shared static holder for the product JSON. setupData reads it rather than an intent
         * extra, so a caller must assign it before starting this activity.
         */
        var productJsonString:String? = null
        /**
         * Intent extra key under which the banner URL is passed.
         */
        var kBannerUrl:String = "EpisodeListBannerUrlKey"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_product_detail_people)

        setupUI()
        setupData()
    }


    override fun onDestroy() {
        // During a configuration change the JSON is kept, so the recreated activity can parse it
        // again in setupData.
        if (!isChangingConfigurations) {
            productJsonString = null
        }
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        try {
            // Removes any Blurry overlay attached to the root view when the screen returns to the
            // foreground; a failure here is only logged.
            val root = this.window.decorView.rootView as ViewGroup
            Blurry.delete(root)
        }catch (e:Exception){
            Timber.e("Blurry error : "+e)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            // Back is consumed with true so the key is not handled a second time further up.
            KeyEvent.KEYCODE_BACK -> {onBackPressed();
                return true}
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // This only redirects focus and then falls through to return false, so the left
                // key is still reported as unhandled.
                if(mVerticalGridView.hasFocus()){
                    mActorButton.requestFocus()
                }
            }
        }
        return false
    }


    private fun setupUI(){
        Timber.d("Setting up ui()")
        titleTextView  = findViewById(R.id.tv_detail_title_text_view)
        typeTextView  = findViewById(R.id.tv_detail_type_text_view)
        yearTextView  = findViewById(R.id.tv_detail_year_text_view)
        lengthTextView  = findViewById(R.id.tv_detail_length_text_view)
        mBannerImageView = findViewById(R.id.tv_people_info_main_banner)
        mPeopleTitleTextView = findViewById(R.id.tv_people_title_text_view)
        mVerticalGridView = findViewById(R.id.tv_people_vertical_grid_view)
        mActorButton = findViewById(R.id.tv_detail_actor_button)
        mActorButton.apply {
            setOnClickListener {
                mVerticalGridView.requestFocus()
            }
            // Focus, not click, rebuilds the grid, so moving between the buttons with the D-pad
            // previews each list; a click only moves focus into the grid.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    createVerticalGridView("actor")
                }
            }
        }

        mDirectorButton = findViewById(R.id.tv_detail_director_button)
        mDirectorButton.apply {
            setOnClickListener {
                mVerticalGridView.requestFocus()
            }
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    createVerticalGridView("director")
                }
            }
        }
        mGenreButton = findViewById(R.id.tv_detail_genre_button)
        mGenreButton.apply {
            setOnClickListener {
                mVerticalGridView.requestFocus()
            }
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    createVerticalGridView("category")
                }
            }
        }
        mTagsButton = findViewById(R.id.tv_detail_tags_button)
        mTagsButton.apply {
            setOnClickListener {
                mVerticalGridView.requestFocus()
            }
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    createVerticalGridView("tag")
                }
            }
        }
    }

    private fun setupData(){
        Timber.d("Setup data")
        mBannerUrl = intent.getStringExtra(kBannerUrl)
        // With a null or failing URL, Glide shows the black color resource instead.
        Glide.with(this).load(mBannerUrl).error(R.color.black).into(mBannerImageView)
        Timber.d("banner url : $mBannerUrl")

        mProductString = productJsonString

        val gson = Gson()
        // Gson returns null for a null string, which leaves mProductElement null; every later
        // access goes through ?. for that case.
        mProductElement = gson.fromJson(mProductString, ProductElement::class.java)
        titleTextView.text = mProductElement?.title

        // Kotlin's equals on a nullable String returns false for null, so a missing kind takes the
        // movie branch.
        if (mProductElement?.kind.equals("series", ignoreCase = true)) {
            //For series
            val seriesEpisodeDetail = renderSeriesEpisodeDetail()
            lengthTextView.text = seriesEpisodeDetail
            yearTextView.text = "${mProductElement?.year}"
            typeTextView.text = getString(R.string.Series)
        } else {
            lengthTextView.text = "${mProductElement?.duration} ${getString(R.string.Minutes)}"
            yearTextView.text = "${mProductElement?.year}"
            typeTextView.text = getString(R.string.Movie)
        }
        // The grid title starts with the actor label until one of the buttons gains focus and
        // replaces it.
        mPeopleTitleTextView.text = getString(R.string.mb_product_detail_actor)
        Timber.d("product element : $mProductElement")

    }

    private fun renderSeriesEpisodeDetail(): String {

        var seriesDetailString = ""
        // The elvis operator binds tighter than >=, so this is count >= (num_episodes ?: 0).
        // Example: with 10 episodes and 10 available it gives "10 Episodes"; with 7 available it
        // gives the "updated to 7/10" form. A null num_episodes compares against 0 and always
        // takes the first branch.
        if (getAvailableEpisodeCount() >= mProductElement?.num_episodes ?: 0) {
            seriesDetailString = "${mProductElement?.num_episodes} ${getString(R.string.Episodes)}"
        } else {
            seriesDetailString = "${getString(R.string.updated_to)} ${getAvailableEpisodeCount()}/${mProductElement?.num_episodes} ${getString(R.string.Episodes)}"

            val newNewEpOn: String = mProductElement?.new_ep_on ?: ""

            // The weekday note is appended only when new_ep_on is non-empty;
            // Utils.getLocalizedDayOfWeek turns that value into display text.
            if (!newNewEpOn.isNullOrEmpty()) {
                val newEpisodeUpdated =
                    "${getString(R.string.new_episode_updated_every)}${
                        this.let {
                            Utils.getLocalizedDayOfWeek(
                                it,
                                newNewEpOn
                            )
                        }
                    }"
                seriesDetailString = "${seriesDetailString} ${newEpisodeUpdated}"
            }
        }
        return seriesDetailString
    }

    private fun getAvailableEpisodeCount(): Int {
        var count = 0
        val episodes = mProductElement?.episodes
        if (!episodes.isNullOrEmpty()) {
            for (episode in episodes) {
                // Only an explicit true status counts, so a null availability or status counts as
                // unavailable.
                if (episode.availability?.status == true) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Rebuilds the grid for one list type. A null mode does nothing, and an unrecognised mode
     * installs an adapter with no rows.
     */
    private fun createVerticalGridView(mode:String?){

        mode?.let {
            val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
            val peopleItemPresenter = PeopleItemPresenter(this, resources.getDimensionPixelSize(R.dimen.tv_people_card_width), resources.getDimensionPixelSize(
                R.dimen.tv_people_card_height))
            val articleRowAdapter = ArrayObjectAdapter(peopleItemPresenter)

            when(mode){
                "actor"->{
                    mPeopleTitleTextView.setText(getString(R.string.mb_product_detail_actor))
                    // Null entries are logged and skipped; a null list is treated as empty.
                    for (dataItem in mProductElement?.actors_list.orEmpty()) {
                        dataItem?.let {
                            articleRowAdapter.add(it)
                        } ?: Timber.d("skipping : $dataItem")
                    }
                }
                "director"->{
                    mPeopleTitleTextView.setText(getString(R.string.mb_product_detail_director))
                    for (dataItem in mProductElement?.directors_list.orEmpty()) {
                        dataItem?.let {
                            articleRowAdapter.add(it)
                        } ?: Timber.d("skipping : $dataItem")
                    }
                }
                "category"->{
                    mPeopleTitleTextView.setText(getString(R.string.genre))
                    for (dataItem in mProductElement?.categories.orEmpty()) {
                        dataItem?.let {
                            // Genre and tag strings are wrapped in a single-entry map keyed by the
                            // mode ("category" or "tag"), whereas actor and director entries are
                            // added as they are.
                            val map: HashMap<String, String> = HashMap()
                            map[mode] = it
                            articleRowAdapter.add(map)
                        } ?: Timber.d("skipping : $dataItem")
                    }

                }
                "tag"->{
                    mPeopleTitleTextView.setText(getString(R.string.this_movie))
                    for (dataItem in mProductElement?.tags.orEmpty()) {
                        dataItem?.let {
                            val map: HashMap<String, String> = HashMap()
                            map[mode] = it
                            articleRowAdapter.add(map)
                        } ?: Timber.d("skipping : $dataItem")
                    }
                }
            }
            // Dividing by 1 leaves the size unchanged, so there is one ListRow per collected item,
            // each holding a single card. For example, 3 actors give 3 rows, and an empty list
            // gives 1..0, which produces no rows.
            for (i in 1..articleRowAdapter.size()/1) {
                val rowAdapter = ArrayObjectAdapter(peopleItemPresenter)
                articleRowAdapter[i-1]?.let {
                    rowAdapter.add(it)
                }

                rowsAdapter.add(ListRow(rowAdapter))
            }
            val bridgeAdapter = ItemBridgeAdapter(rowsAdapter)
            // The grid's adapter is replaced on every focus change, so the previous list is
            // discarded rather than updated.
            mVerticalGridView.setAdapter(bridgeAdapter)
        }
    }
}
