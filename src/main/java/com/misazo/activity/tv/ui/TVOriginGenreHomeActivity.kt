/*
 * Shows an Android TV screen that reads from the launching intent which listing to show, fetches
 * that product list by origin or by genre, and renders it as leanback rows. onCreate sets up the
 * grid and reads the extras into the m-fields. onStart then uses mList to pick one of two loaders.
 * Both loaders report to onLoadSuccess or onLoadFailed. onLoadSuccess turns each non-empty section
 * into a ListRow of cards and installs all rows in the grid through an ItemBridgeAdapter, while
 * onResume strips any Blurry overlay from the window's root view.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.presenter.MovieCardPresenter
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.util.HomeResponseFilter
import com.misazo.activity.util.ViewUtil

import jp.wasabeef.blurry.Blurry

import timber.log.Timber


class TVOriginGenreHomeActivity : Activity() {

    private lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mLoadingIndicator: ProgressBar

    /**
     * Stays "movie" unless the intent carries a kType extra; setupData never resets it to empty.
     */
    var mType: String = "movie"
    /**
     * onStart matches only "origin-home" or "genre-home". Any other value, including the empty
     * default, starts no request, so the grid stays empty and no loading indicator appears.
     */
    var mList: String = ""
    var mTitleType: String = ""
    var mGenre: String = ""
    var mOrigin: String = ""

    var mProductList: List<ProductElement>? = null

    internal var mEntranceTransitionState: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_origin_genre_home)
        initViews()
        setupData()
    }

    /**
     * onStart runs each time the activity becomes visible again, so coming back to it repeats the
     * request and rebuilds the rows.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("type : $mType, List : $mList")
        when (mList) {
            "origin-home" -> loadOrigin()
            "genre-home" -> loadGenre()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Removes a blur overlay from the decor root. Any exception is only logged, so
            // resuming carries on.
            Blurry.delete(window.decorView.rootView as ViewGroup)
        } catch (ex: Exception) {
            Timber.e("Blurry error : $ex")
        }

    }

    private fun initViews() {
        mVerticalGridView = findViewById(R.id.tv_genre_vertical_grid_view)
        mLoadingIndicator = findViewById(R.id.tv_genre_loading_progress_bar)

        // Show scroll view on focus item
        mVerticalGridView.windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        mVerticalGridView.windowAlignmentOffset = 0
        // With a zero pixel offset and 40 percent, the focused row is aligned at 40% of the grid's
        // height, which keeps the rows around it in view.
        mVerticalGridView.windowAlignmentOffsetPercent= 40f
        Timber.d("default spacing : ${mVerticalGridView.verticalSpacing}")
        mVerticalGridView.verticalSpacing = 20
        // Disable vertical grid view clip children to show hidden item out of parent bound
        mVerticalGridView.setClipChildren(false)
        setEntranceTransitionState(mEntranceTransitionState)

        setupData()
    }

    private fun setupData() {
        val intent: Intent? = intent
        // The extra is checked before it is assigned, so an intent without kType keeps the current
        // mType instead of falling back.
        if (intent?.getStringExtra(kType) != null) {
            mType = intent?.getStringExtra(kType) ?: "movie"
        }

        mList = intent?.getStringExtra(kList) ?: ""
        mTitleType = intent?.getStringExtra(kTitleType) ?: ""
        mGenre = intent?.getStringExtra(kGenre) ?: ""
        mOrigin = intent?.getStringExtra(kOrigin) ?: ""
        Timber.d("type : $mType, $kTitleType List : $mList")
    }


    private fun showLoading() {
        mLoadingIndicator.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mLoadingIndicator.visibility = View.GONE
    }

    private fun loadOrigin() {
        Timber.d("Loading origin, Type : $mTitleType, $mOrigin")
        showLoading()
        // Asks for page 1 with up to 200 items. The method references route the result to this
        // activity's shared callbacks.
        MonoMaxAPI.getProductListByOrigin(this, mTitleType, mOrigin, 1, 200, this::onLoadSuccess, this::onLoadFailed)
    }

    private fun loadGenre() {
        Timber.d("Loading genre, Type : $mTitleType, $mGenre")
        showLoading()
        MonoMaxAPI.getProductListByGenre(this, mTitleType, mGenre, 1, 200, this::onLoadSuccess, this::onLoadFailed)
    }

    fun onLoadSuccess(homeResponse: HomeResponse) {
        hideLoading()
        // The rearranged response may be null, and so may its data. Both cases fall through to the
        // toast below.
        val filteredHomeData = HomeResponseFilter.reArrangeHomeSectionList(homeResponse)
        val filteredDataList = filteredHomeData?.data
        if (filteredDataList == null || filteredDataList.isEmpty()) {
            // Only the toast is posted through runOnUiThread. The grid and indicator updates in
            // this method run on the calling thread.
            runOnUiThread {
                Toast.makeText(this, "Section list is null or empty", Toast.LENGTH_SHORT).show()
            }
            return
        }
        Timber.d("onLoadSuccess : $filteredHomeData")
        val listRowPresenter = MovieListRowPresenter()
        val rowsAdapter = ArrayObjectAdapter(listRowPresenter)
        // Row ids go up only when a row is actually added. For sections [empty, A, B], A gets id 0
        // and B gets id 1.
        var i: Long = 0
        for (section in filteredDataList) {
            val sectionTitle = section.title
            val mMovieList = section.items
            Timber.d("onLoadSuccess sectionTitle $sectionTitle")
            // These are pixel sizes despite the Dp names, and they are the same for every section.
            val widthDp = resources.getDimensionPixelSize(R.dimen.tv_poster_card_width)
            val heightDp = resources.getDimensionPixelSize(R.dimen.tv_poster_card_height)
            val presenter = MovieCardPresenter(this, widthDp, heightDp)
            val listRowAdapter =
                ArrayObjectAdapter(presenter)
            // The check comes after the adapter is built, so an empty section is dropped whole,
            // with no header row.
            if (mMovieList == null || mMovieList.isEmpty()) {
                Timber.d("product item list is null, continuing")
                continue
            }
            for (product in mMovieList) {
                // Built positionally: title and description are each passed twice, missing numbers
                // become 0 and missing strings become "". logo and rate are passed through as they
                // are.
                val movie = MovieElement(
                    (product.id ?: 0),
                    (product.title ?: ""),
                    (product.title ?: ""),
                    (product.kind ?: ""),
                    (product.description ?: ""),
                    (product.description ?: ""),
                    (product.poster ?: ""),
                    (product.banner ?: ""),
                    (product.promo ?: ""),
                    "",
                    (product.year ?: 0),
                    "",
                    0,
                    0,
                    (product.latest_ep ?: 0),
                    product.logo,
                    product.rate,
                    null
                )
                listRowAdapter.add(movie)
            }

            if(section.more != null){
                Timber.d("Handle on movie more : ${section.more}")
                // Appended after the products, so the section's more item is the last card in the
                // row and goes to the same card presenter.
                listRowAdapter.add(section.more)
            }

            val header = HeaderItem(sectionTitle)
            rowsAdapter.add(ListRow(i++, header, listRowAdapter))
        }

        val mAdapter = ItemBridgeAdapter(rowsAdapter)
        // Each successful load replaces the whole adapter instead of merging rows.
        mVerticalGridView.setAdapter(mAdapter)
        mVerticalGridView.requestFocus()
    }

    fun onLoadFailed(code: Int, message: String) {
        // A finishing activity skips all view updates.
        if (isFinishing) return
        hideLoading()
        // Also hides the activity-wide progress view that ViewUtil manages, besides this screen's
        // own bar.
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("get product list failed ,code : $code ,message : $message")
    }


    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    /**
     * Intent extra keys. setupData reads kType, kList, kTitleType, kGenre and kOrigin.
     */
    companion object {
        const val kType: String = "TVListGenreActivityType"
        const val kList: String = "TVListGenreActivityList"
        const val kTitleType: String = "TVListGenreActivityTitleType"
        const val kGenreName: String = "TVListGenreActivityGenreName"
        const val kGenreID: String = "TVListGenreActivityGenreID"
        const val kGenre: String = "TVListGenreActivityGenre"
        const val kOrigin: String = "TVListGenreActivityOrigin"
    }
}
