/*
 * Shows home-style poster sections for one origin or one genre, chosen by Intent extras. onCreate
 * binds the views, then reads the extras into fields and a mode. The first onResume schedules a
 * load after 500 ms, and swipe-to-refresh loads again. The mode picks which API call runs; both
 * calls report to the same success and failure callbacks, which stop the spinner and then either
 * rebuild the adapter or show a toast. Poster and product clicks open the detail screen, the
 * origin-genre view-all opens the grid list, and the other delegate callbacks only log.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.HomeItem
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterHomeAdapter
import com.misazo.activity.mobile.ui.adapter.home.MBPosterHomeDelegate
import com.misazo.activity.util.HomeResponseFilter
import com.misazo.ui.model.sport.Event2TrackDataModel
import timber.log.Timber

/**
 * Screen listing products for one origin or one genre.
 */
class MBOriginGenreHomeActivity : AppCompatActivity(),
    MBPosterGridAdapterDelegate, MBPosterHomeDelegate {

    /**
     * Intent extra keys that deterMineMode reads; callers must put their values under these exact
     * names.
     */
    companion object {
        val TAG: String = MBOriginGenreHomeActivity::class.java.getSimpleName()

        const val COLUMN_COUNT = 4
        const val kGenre = "kGenre"
        const val kTitleType = "kTitleType"

        const val kMode = "MBOriginGenreHomeActivityMode"
        const val kGenreID = "kGenreID"
        const val kGenreName = "kGenreName"
        const val kProductType = "kProductType"
        const val kOriginName = "kOriginName"
    }

    private lateinit var mToolbar: Toolbar
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTitle: TextView
    /**
     * Replaced in deterMineMode only when the kMode extra matches one of the two enum values.
     */
    private var mCurrentMode = MBOriginGenreHomeActivityMode.OriginMode
    /**
     * Set on the first onResume, so each instance loads once; only a refresh loads again.
     */
    private var isAlreadyLoad = false

    /**
     * Extras that are absent keep these defaults.
     */
    private var mProductType = "movie"
    private var mGenreName = ""
    private var mGenreID = 0
    private var mTitleType = ""
    private var mGenre = ""
    private var mOriginName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mb_origin_genre_home)

        initViews()
        // Must run after initViews, because it writes the title into mTitle, which initViews
        // binds.
        deterMineMode()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()

        isAlreadyLoad = false
        // Called right after super.onBackPressed so the finishing screen leaves with this exit
        // animation instead of the default one.
        this.overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    private fun initViews() {

        mToolbar = findViewById(R.id.mb_movie_origin_genre_home_tool_bar)

        setSupportActionBar(mToolbar)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Swipe down to refresh
        mSwipeRefreshLayout =
            findViewById(R.id.mb_movie_origin_genre_home_swipe_refresh_layout)
        // A refresh calls loadData at once, with no delay and without checking isAlreadyLoad.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        mRecyclerView = findViewById(R.id.mb_movie_origin_genre_home_recycler_view)
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))

        mTitle = findViewById(R.id.mb_movie_origin_genre_home_title_text_view)

    }

    private fun deterMineMode() {
        // Defaults to 0, which is OriginMode. An unknown mode value keeps OriginMode.
        var mode = intent.getIntExtra(kMode, 0)
        mGenreID = intent.getIntExtra(kGenreID, 0)

        // Each string extra overwrites its field only when present, so absent extras keep the
        // defaults declared above.
        if (intent.getStringExtra(kProductType) != null)
            mProductType = intent.getStringExtra(kProductType) ?: ""

        if (intent.getStringExtra(kGenreName) != null)
            mGenreName = intent.getStringExtra(kGenreName) ?: ""

        if (intent.getStringExtra(kTitleType) != null)
            mTitleType = intent.getStringExtra(kTitleType) ?: ""

        if (intent.getStringExtra(kGenre) != null)
            mGenre = intent.getStringExtra(kGenre) ?: ""

        if (intent.getStringExtra(kOriginName) != null)
            mOriginName = intent.getStringExtra(kOriginName) ?: ""

        // Both modes show mGenreName as the title; they differ only in which loader loadData later
        // calls.
        if (mode == MBOriginGenreHomeActivityMode.OriginMode.value) {
            mCurrentMode = MBOriginGenreHomeActivityMode.OriginMode

            mTitle.setText(mGenreName)

        } else if (mode == MBOriginGenreHomeActivityMode.GenreMode.value) {

            mCurrentMode = MBOriginGenreHomeActivityMode.GenreMode

            mTitle.setText(mGenreName)
        }
    }

    override fun onResume() {
        super.onResume()

        // Later resumes, such as returning from the detail screen, skip this, so the list already
        // shown is kept.
        if (!isAlreadyLoad) {
            isAlreadyLoad = true

            // Handler() binds to the calling thread's Looper, which here is the main thread, so
            // loadData and its view updates run on the UI thread 500 ms later.
            Handler().postDelayed(Runnable {
                loadData()
            }, 500)


        }
    }

    private fun loadData() {
        // OriginMode and GenreMode cover the enum, so the else branch only falls back to the
        // origin load.
        when (mCurrentMode) {
            MBOriginGenreHomeActivityMode.OriginMode -> loadOrigin()
            MBOriginGenreHomeActivityMode.GenreMode -> loadGenre()
            else -> loadOrigin()
        }
    }

    private fun loadOrigin() {
        Timber.d("Loading origin, Type : $mTitleType, $mOriginName")

        mSwipeRefreshLayout.setRefreshing(true)
        // Both loaders pass the same fixed 1 and 200 and the same callbacks; they differ only in
        // the API call and the key field, which is mOriginName here and mGenre in loadGenre.
        MonoMaxAPI.getProductListByOrigin(
            this,
            mTitleType,
            mOriginName,
            1,
            200,
            this::onLoadSuccess,
            this::onLoadFailed
        )
    }

    private fun loadGenre() {
        Timber.d("Loading genre, Type : $mTitleType, $mGenre")

        mSwipeRefreshLayout.setRefreshing(true)
        MonoMaxAPI.getProductListByGenre(
            this,
            mTitleType,
            mGenre,
            1,
            200,
            this::onLoadSuccess,
            this::onLoadFailed
        )
    }

    private fun onLoadSuccess(resp: HomeResponse) {
        mSwipeRefreshLayout.setRefreshing(false)

        // The raw response is stored in the shared DataCache before reArrangeHomeSectionList is
        // applied to it.
        DataCache.setHomeResponse(resp)

        var homeResp = HomeResponseFilter.reArrangeHomeSectionList(resp)
        var homeItemList = homeResp?.data
        // A new adapter is built on every successful load and replaces the old list; the !! throws
        // if the filter returns null or its data is null.
        var adapter = MBPosterHomeAdapter(homeItemList!!, this, false)
        mRecyclerView.setAdapter(adapter)

    }

    private fun onLoadFailed(code: Int, message: String) {
        mSwipeRefreshLayout.setRefreshing(false)
        // The code and message are ignored, and the user sees only a generic toast.
        Toast.makeText(this, getString(R.string.general_load_failed), Toast.LENGTH_SHORT).show()
    }

    override fun onPosterClick(moviePosterElement: MoviePosterElement) {
        Timber.d("Movie poster clicked : $moviePosterElement")


        // Poster clicks and product selections both open the detail screen, with the id under
        // kProductID and the same slide-in animation.
        Intent(this, MBProductDetailActivity::class.java).run {
            putExtra("kProductID", moviePosterElement.movieID)
            startActivity(this)
        }
        this.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }


    override fun onShortClipsClick() {
        Timber.d("Movie onShortClipsClick :")
    }

    override fun onHistoryCheckChange(historyPosterElement: HistoryPosterElement) {
        Timber.d("Movie onHistoryCheckChenge :")
    }


    override fun onHomeItemSelect(homeItem: HomeItem) {
        Timber.d("on home item selected : $homeItem")
    }

    override fun onProductIDSelect(
        productID: Int,
        trackDataModel: Event2TrackDataModel?,
        isCheckPlay: Boolean
    ) {
        Timber.d("on product id selected : $productID")

        Intent(this, MBProductDetailActivity::class.java).run {
            putExtra("kProductID", productID)
            startActivity(this)
        }
        this.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    override fun onViewAllSelect(
        page: String,
        value: String,
        titleName: String,
        titleType: String,
        genre: String,
        origin: String,
        trackDataModel: Event2TrackDataModel?
    ) {
        Intent(this, MBMovieGridListActivity::class.java).run {

            // Only the origin-genre page adds extras; any other page opens the grid list without
            // them.
            if (page == "origin-genre") {

                putExtra(
                    "MBMovieGridListActivityMode",
                    MBMovieGridListActivityMode.OriginGenreListMode.value
                )
                putExtra("kProductType", titleType)
                // The title joins this screen's genre name with the section title, for example
                // "Action" and "Movies" give "Action Movies".
                putExtra("kTitleName", mGenreName + " " + titleName)
                putExtra("kGenreName", genre)
                putExtra("kOriginName", origin)
            }

            startActivity(this)
        }

        this.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    override fun onViewAllActivity(page: String) {
        Timber.d("on view all shortclips ,page : $page")

    }

    override fun onGotoLogin() {
        Timber.d("on onGotoLogin : ")
    }

    override fun onGotoBuyPackage(id: Int?) {
        Timber.d("on onGotoBuyPackage:")
    }

    override fun onOpenWebView(url: String?) {
        Timber.d("on onOpenWebView:")
    }

    override fun onOpenMatchLive(matchId: Int, trackData: Event2TrackDataModel?) {
        Timber.d("on onOpenMatchLive")
    }

    override fun onOpenMatchDetail(matchId: Int) {
        Timber.d("on onOpenMatchDetail")
    }
}
